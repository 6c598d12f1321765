#!/usr/bin/env python3
"""Remake build/out-of-build.txt: the files of src/main/java that don't compile yet.

Compiles the tree as the pom does (kotlinc with the Compose plugin, then the second Kotlin pass of
build/kotlin-java-view.txt, then javac) and leaves out every file with errors of its own, round after
round, until what is left compiles. Run `mvn -B -ntp generate-sources` first (it writes
target/classpath.txt, target/aar-files and the R classes).
  python3 tools/out-of-build.py          start from every file
  python3 tools/out-of-build.py --keep   start from the files the list leaves in (faster)
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC, WORK = ROOT + '/src/main/java', ROOT + '/target/oob'
REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
KV = '2.2.21'
os.chdir(ROOT)

def jar(path):
    return os.path.join(REPO, path)

COMPILER = ':'.join(jar(j) for j in [
    f'org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/kotlin-compiler-embeddable-{KV}.jar',
    f'org/jetbrains/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar',
    f'org/jetbrains/kotlin/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar',
    f'org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/kotlin-daemon-embeddable-{KV}.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
COMPOSE = jar(f'org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/{KV}/kotlin-compose-compiler-plugin-embeddable-{KV}.jar')
ASM = jar('org/ow2/asm/asm/9.11.1/asm-9.11.1.jar')
JARS = open(ROOT + '/target/classpath.txt').read().strip()
R, STUBS = ROOT + '/target/generated-sources/aapt', ROOT + '/stubs/java'

def listed(path):
    return {l.split('#')[0].strip() for l in open(path) if l.split('#')[0].strip()}

def link(files, d):
    shutil.rmtree(d, ignore_errors=True)
    for f in files:
        p = os.path.join(d, f)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        os.symlink(os.path.join(SRC, f), p)

ERROR = re.compile(r'^(?:\S*?/src/main/java/|src/main/java/|(?:\S*?/)?target/oob/src\d?/)(\S+?\.(?:kt|java)):\d+(?::\d+)?: error')

def failing(output, files):
    return {m.group(1) for m in map(ERROR.match, output.splitlines()) if m and m.group(1) in files}

def kotlinc(out, classpath, roots, plugin=True):
    args = ['java', '-Xmx4g', '-cp', COMPILER, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
            '-jvm-target', '17', '-nowarn', '-cp', classpath, '-d', out] + (['-Xplugin=' + COMPOSE] if plugin else []) + roots
    r = subprocess.run(args, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr

# the libraries' classes alone (no app classes of an earlier build), and their Java view
libs = WORK + '/libs'
if not os.path.isdir(libs):
    subprocess.run(['java', ROOT + '/tools/AarPrep.java', '--aars', ROOT + '/target/aar-files', '--classes', libs,
                    '--exploded', WORK + '/libs-exploded'], check=True, stdout=subprocess.DEVNULL)
    subprocess.run(['java', '-cp', ASM, ROOT + '/tools/JavaViewKotlin.java', '--strip', libs, WORK + '/libview'], check=True)
CP = libs + ':' + JARS

every = {os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs}
keep = len(sys.argv) > 1 and sys.argv[1] == '--keep'
inc = every - listed(ROOT + '/build/out-of-build.txt') if keep else set(every)
view = listed(ROOT + '/build/kotlin-java-view.txt')
rnd = 0
while True:
    rnd += 1
    for d in ('kout', 'k2out', 'jout'):
        shutil.rmtree(f'{WORK}/{d}', ignore_errors=True)
        os.makedirs(f'{WORK}/{d}')
    link(inc - view, WORK + '/src')
    rc, out = kotlinc(WORK + '/kout', CP, [WORK + '/src', R, STUBS])
    bad = failing(out, inc)
    if rc and not bad:
        sys.exit(out[-3000:] + '\nkotlinc failed with no file to drop')
    print(f'round {rnd} kotlinc: {len(bad)} dropped', flush=True)
    if bad:
        inc -= bad
        continue
    if inc & view:
        link(inc & view, WORK + '/src2')
        subprocess.run(['java', '-cp', ASM, ROOT + '/tools/JavaViewKotlin.java', '--strip', WORK + '/kout', WORK + '/appview'], check=True)
        rc, out = kotlinc(WORK + '/k2out', f'{WORK}/appview:{WORK}/libview:{JARS}', [WORK + '/src2'], plugin=False)
        bad = failing(out, inc)
        if rc and not bad:
            sys.exit(out[-3000:] + '\nsecond pass failed with no file to drop')
        print(f'round {rnd} second pass: {len(bad)} dropped', flush=True)
        if bad:
            inc -= bad
            continue
    java = [WORK + '/src/' + f for f in inc if f.endswith('.java')]
    java += [os.path.join(d, f) for r0 in (R, STUBS) for d, _, fs in os.walk(r0) for f in fs if f.endswith('.java')]
    open(WORK + '/java.txt', 'w').write('\n'.join(java))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8', '--release', '17',
                        '-cp', f'{WORK}/kout:{WORK}/k2out:{CP}', '-d', WORK + '/jout', '@' + WORK + '/java.txt'],
                       capture_output=True, text=True)
    bad = failing(r.stdout + r.stderr, inc)
    if r.returncode and not bad:
        sys.exit((r.stdout + r.stderr)[-3000:] + '\njavac failed with no file to drop')
    print(f'round {rnd} javac: {len(bad)} dropped', flush=True)
    if not bad:
        break
    inc -= bad

head = [l for l in open(ROOT + '/build/out-of-build.txt') if l.startswith('#')]
open(ROOT + '/build/out-of-build.txt', 'w').write(''.join(head) + ''.join(f + '\n' for f in sorted(every - inc)))
print(f'{len(inc)} files compile, {len(every - inc)} left out')

#!/usr/bin/env python3
"""Remake build/out-of-build.txt: the files of src/main/java that don't compile yet.

Compiles the tree as the pom does (kotlinc with the Compose plugin, then the second Kotlin pass of
build/kotlin-java-view.txt, the third of build/kotlin-after-view.txt, then javac) and leaves out every file with errors of its own, round after
round, until what is left compiles. Run `mvn -B -ntp generate-sources` first (it writes
target/classpath.txt, target/aar-files and the R classes).
  python3 tools/out-of-build.py          start from every file
  python3 tools/out-of-build.py --keep   start from the files the list leaves in (faster)
  OOB_VERBOSE=1 names the files each round leaves out; target/oob/*.log hold the errors of each pass.
A path keeps the reason written after it in the list (`path  # reason`); a file newly left out has none.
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
JAVA_ROOTS = '-Xjava-source-roots=' + ','.join((WORK + '/src', R, STUBS))  # the Java the later passes read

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

def declared(files):
    """The top-level names (classes, objects, functions, properties, file facades) that the Kotlin files declare."""
    names = set()
    for f in files:
        if f.endswith('.kt'):
            text = open(os.path.join(SRC, f)).read()
            facade = re.search(r'^@file:JvmName\("(\w+)"\)', text, re.M)
            names.add(facade.group(1) if facade else os.path.basename(f)[:-3] + 'Kt')
            names |= set(re.findall(r'^(?:(?:public|internal|private|data|sealed|open|abstract|inline|value|enum|'
                                    r'annotation|suspend|const)\s+)*(?:class|interface|object|fun|val|var)\s+'
                                    r'(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?(\w+)', text, re.M))
    return names

def unresolved(output, f):
    return set(re.findall(r'^\S*' + re.escape(f) + r":\d+:\d+: error: unresolved reference '(\w+)'", output, re.M))

def module(name):
    """A later pass is a module of its own (its .kotlin_module must not replace the first's), friend of the first."""
    return ['-module-name', name, '-Xfriend-paths=' + WORK + '/cls']

def kotlinc(out, classpath, roots, plugin=True, log=None):
    args = ['java', '-Xmx4g', '-cp', COMPILER, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
            '-jvm-target', '17', '-nowarn', '-cp', classpath, '-d', out] + (['-Xplugin=' + COMPOSE] if plugin else []) + roots
    r = subprocess.run(args, capture_output=True, text=True)
    open(log or out + '.log', 'a').write(r.stdout + r.stderr)  # the errors of each pass, to read
    return r.returncode, r.stdout + r.stderr

# the libraries' classes alone (no app classes of an earlier build), and their Java view
libs = WORK + '/libs'
if not os.path.isdir(libs):
    subprocess.run(['java', ROOT + '/tools/AarPrep.java', '--aars', ROOT + '/target/aar-files', '--classes', libs,
                    '--exploded', WORK + '/libs-exploded'], check=True, stdout=subprocess.DEVNULL)
if not os.path.isdir(WORK + '/libview'):
    subprocess.run(['java', '-cp', ASM, ROOT + '/tools/JavaViewKotlin.java', '--strip', libs, WORK + '/libview'], check=True)
CP = libs + ':' + JARS

for log in os.listdir(WORK):
    if log.endswith('.log'):
        os.remove(os.path.join(WORK, log))
every = {os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs}
keep = len(sys.argv) > 1 and sys.argv[1] == '--keep'
inc = every - listed(ROOT + '/build/out-of-build.txt') if keep else set(every)
MAX_LAYER = 4

def layers(path):
    """The files of a pass list, each with its layer (a number after the path; 1 if none)."""
    out = {}
    for l in open(path):
        w = l.split('#')[0].split()
        if w:
            out[w[0]] = int(w[1]) if len(w) > 1 else 1
    return out

# Compiled-form files (view) and the Kotlin source that calls them (after) go in layers after the first pass:
# layer L compiles its view files against the Java view of all before it, then its source files. A file that
# fails on a name a later layer declares moves one layer on; besides its list, the source of the after layers
# takes every first-pass Kotlin file that fails on a name of theirs.
view = layers(ROOT + '/build/kotlin-java-view.txt')
after = {f: n for f, n in layers(ROOT + '/build/kotlin-after-view.txt').items() if f in inc} if keep else {}
rnd = 0
verbose = os.environ.get('OOB_VERBOSE')

def show(dropped):
    if verbose:
        print(''.join('    - ' + f + '\n' for f in sorted(dropped)), end='', flush=True)

def declared_after(layer, same_after):
    """The names declared by the view files of later layers and the source files of this layer (if same_after) on."""
    return declared({f for f, n in view.items() if f in inc and n > layer}
                    | {f for f, n in after.items() if f in inc and (n > layer or same_after and n == layer)})

def settle(kind, out, files, table, layer, later):
    """Moves each failing file of the pass on a layer when it fails on a name of a later layer, else drops it."""
    global inc
    bad = failing(out, inc)
    moved = {f for f in bad if f in files and layer < MAX_LAYER and unresolved(out, f) & later}
    print(f'round {rnd} {kind}: {len(bad - moved)} dropped, {len(moved)} moved on', flush=True)
    show(bad - moved)
    for f in moved:
        table[f] = layer + 1
    inc -= bad - moved
    return bad

while True:
    rnd += 1
    for d in ('cls', 'jout'):
        shutil.rmtree(f'{WORK}/{d}', ignore_errors=True)
        os.makedirs(f'{WORK}/{d}')
    link(inc - set(view) - set(after), WORK + '/src')
    rc, out = kotlinc(WORK + '/cls', CP, [WORK + '/src', R, STUBS])
    first = {f for f in failing(out, inc) if f.endswith('.kt')}
    if rc and not failing(out, inc):
        sys.exit(out[-3000:] + '\nkotlinc failed with no file to drop')
    later = declared({f for f in view if f in inc} | {f for f in after if f in inc})
    moved = {f for f in first if unresolved(out, f) & later}
    bad = failing(out, inc)
    print(f'round {rnd} kotlinc: {len(bad - moved)} dropped, {len(moved)} to the later passes', flush=True)
    show(bad - moved)
    if bad:
        inc -= bad - moved
        after.update({f: 1 for f in moved})
        continue
    # the later passes: a pass that fails drops or moves on its failing files and runs again (what it left to the
    # passes before it compiled already)
    for layer in range(1, MAX_LAYER + 1):
        while True:
            v = {f for f, n in view.items() if f in inc and n == layer}
            if not v:
                break
            link(v, WORK + '/src2')
            subprocess.run(['java', '-cp', ASM, ROOT + '/tools/JavaViewKotlin.java', '--strip', WORK + '/cls', WORK + '/appview'], check=True)
            rc, out = kotlinc(WORK + '/cls', f'{WORK}/appview:{WORK}/libview:{JARS}', [WORK + '/src2', JAVA_ROOTS] + module(f'view{layer}'),
                              plugin=False, log=f'{WORK}/view{layer}.log')
            if rc and not failing(out, inc):
                sys.exit(out[-3000:] + '\nJava-view pass failed with no file to drop')
            if not rc:
                break
            settle(f'layer {layer} view', out, v, view, layer, declared_after(layer, True))
        while True:
            a = {f for f, n in after.items() if f in inc and n == layer}
            if not a:
                break
            link(a, WORK + '/src3')
            rc, out = kotlinc(WORK + '/cls', f'{WORK}/cls:{CP}', [WORK + '/src3', JAVA_ROOTS] + module(f'source{layer}'),
                              log=f'{WORK}/source{layer}.log')
            if rc and not failing(out, inc):
                sys.exit(out[-3000:] + '\nlater pass failed with no file to drop')
            if not rc:
                break
            settle(f'layer {layer} source', out, a, after, layer, declared_after(layer, False))
    java = [WORK + '/src/' + f for f in inc if f.endswith('.java')]
    java += [os.path.join(d, f) for r0 in (R, STUBS) for d, _, fs in os.walk(r0) for f in fs if f.endswith('.java')]
    open(WORK + '/java.txt', 'w').write('\n'.join(java))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8', '--release', '17',
                        '-cp', f'{WORK}/cls:{CP}', '-d', WORK + '/jout', '@' + WORK + '/java.txt'],
                       capture_output=True, text=True)
    open(WORK + '/jout.log', 'w').write(r.stdout + r.stderr)
    bad = failing(r.stdout + r.stderr, inc)
    if r.returncode and not bad:
        sys.exit((r.stdout + r.stderr)[-3000:] + '\njavac failed with no file to drop')
    print(f'round {rnd} javac: {len(bad)} dropped', flush=True)
    show(bad)
    if not bad:
        break
    inc -= bad

head = [l for l in open(ROOT + '/build/out-of-build.txt') if l.startswith('#')]
# each path keeps the reason written after it (`path  # reason`)
reasons = {l.split('#')[0].strip(): l.split('#', 1)[1].strip() for l in open(ROOT + '/build/out-of-build.txt')
           if l.split('#')[0].strip() and '#' in l}
open(ROOT + '/build/out-of-build.txt', 'w').write(''.join(head) + ''.join(
    f + ('  # ' + reasons[f] if f in reasons else '') + '\n' for f in sorted(every - inc)))
def write_layers(path, table):
    head = [l for l in open(path) if l.startswith('#')]
    open(path, 'w').write(''.join(head) + ''.join(f + (f' {n}' if n > 1 else '') + '\n' for f, n in sorted(table.items())
                                                  if f in inc or path.endswith('java-view.txt')))

write_layers(ROOT + '/build/kotlin-java-view.txt', view)
write_layers(ROOT + '/build/kotlin-after-view.txt', after)
print(f'{len(inc)} files compile, {len(every - inc)} left out')

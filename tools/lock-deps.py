#!/usr/bin/env python3
"""Resolve deps/pom.xml (after tools/align-versions.py) and write the flat graph into pom.xml.

Every resolved node becomes one <dependency> with
  * its real packaging as <type> (Gradle POMs often name an AAR-only module as a jar),
  * <exclusions> of *:* so Maven does no transitive resolution at build time,
  * scope test if it is only reached from test dependencies, else compile.
Kotlin-multiplatform "root" modules (x with a sibling x-android / x-jvm) are dropped:
they hold only metadata; the -android / -jvm module has the classes.
"""
import os, re, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
INTENT = os.path.join(ROOT, "deps", "pom.xml")
POM = os.path.join(ROOT, "pom.xml")
BEGIN, END = "<!-- BEGIN locked dependencies -->", "<!-- END locked dependencies -->"

subprocess.run([sys.executable, os.path.join(HERE, "align-versions.py"), INTENT], check=True)

def mvn(*a):
    p = subprocess.run(["mvn", "-B", "-ntp", "-f", INTENT, *a], capture_output=True, text=True)
    out = re.sub(r"https?://[^/ ]+", "<repo>", p.stdout + p.stderr)
    if p.returncode:
        print(out[-5000:]); sys.exit("maven failed")
    # Maven only warns when a POM is missing or unreadable: its dependencies are then silently lost
    for w in re.findall(r"\[WARNING\] (The POM for .*)", out):
        print("WARNING:", w)
    return p.stdout

repo = re.sub(r"\x1b\[[0-9;]*m", "", mvn("-q", "help:evaluate", "-Dexpression=settings.localRepository", "-DforceStdout", "-Dstyle.color=never")).strip()
assert os.path.isdir(repo), repo
out_file = os.path.join(ROOT, "target", "deps-tree.txt")
os.makedirs(os.path.dirname(out_file), exist_ok=True)
mvn("dependency:tree", "-DoutputFile=" + out_file)

NODE = re.compile(r"^[| +\\-]*([^:\s]+):([^:\s]+):([^:\s]+):(?:([^:\s]+):)?([^:\s]+):(compile|runtime|provided|test|system)")
RANK = {"compile": 0, "system": 0, "runtime": 1, "provided": 2, "test": 3}

def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in re.split(r"[.\-]", v)] + [(-0.5, 0, "")]

nodes = {}
for i, line in enumerate(open(out_file)):
    if i == 0:
        continue  # the project itself
    m = NODE.match(line.strip())
    if not m:
        continue
    g, a, t, c, v, sc = m.groups()
    # the same module can appear twice, as type jar and as type aar (Maven keys on type):
    # merge them, keeping the highest version and the widest scope
    if (g, a, c) in nodes:
        t0, v0, sc0 = nodes[(g, a, c)]
        v = max(v, v0, key=vkey)
        sc = min(sc, sc0, key=lambda x: RANK[x])
    nodes[(g, a, c)] = (t, v, sc)

def packaging(g, a, v):
    f = os.path.join(repo, *g.split("."), a, v, f"{a}-{v}.pom")
    try:
        m = re.search(r"<packaging>\s*(\w+)\s*</packaging>", open(f).read())
        return m.group(1) if m else "jar"
    except FileNotFoundError:
        return None

ga = {(g, a) for (g, a, c) in nodes}
rows = []
for (g, a, c), (t, v, sc) in sorted(nodes.items()):
    if (g, a + "-android") in ga or (g, a + "-jvm") in ga:
        continue  # KMP root: metadata only
    p = packaging(g, a, v) if not c else None
    if p == "aar":
        t = "aar"
    elif p == "pom":
        continue
    elif p == "bundle":
        t = "jar"
    scope = {"compile": "compile", "runtime": "compile", "test": "test", "provided": "provided", "system": "system"}[sc]
    rows.append((g, a, v, t, c, scope))

lines = [""]
for g, a, v, t, c, scope in rows:
    cls = f"<classifier>{c}</classifier>" if c else ""
    typ = f"<type>{t}</type>" if t != "jar" else ""
    sco = f"<scope>{scope}</scope>" if scope != "compile" else ""
    lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{cls}{sco}"
                 f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
lines.append("    ")
s = open(POM).read()
s = s[: s.index(BEGIN) + len(BEGIN)] + "\n".join(lines) + s[s.index(END):]
open(POM, "w").write(s)
print(f"locked {len(rows)} dependencies ({sum(1 for r in rows if r[3]=='aar')} aar) into pom.xml")

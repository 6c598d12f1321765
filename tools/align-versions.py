#!/usr/bin/env python3
"""Emulate Gradle's "highest version wins" for Maven.

Gradle-made POMs of AndroidX tie sibling modules together with exact ranges like
[1.7.6,1.7.6]; Maven fails on the first pair of clashing ranges ("Could not resolve
version conflict among [...]") and otherwise picks the *nearest* version, not the highest.
This script rewrites the block between
    <!-- BEGIN aligned versions -->  and  <!-- END aligned versions -->
inside <dependencyManagement> of pom.xml until
  1. resolution succeeds (every clashing g:a is pinned to the highest version named), and
  2. `dependency:tree -Dverbose` shows no g:a resolved lower than the highest requested.
Pins are written for each type a module was named with (jar and/or aar), since Maven
keys dependencyManagement by groupId:artifactId:type.
Run it after changing any dependency version; the pom it leaves is plain Maven.
"""
import re, subprocess, sys, os

POM = sys.argv[1] if len(sys.argv) > 1 else "pom.xml"
BEGIN, END = "<!-- BEGIN aligned versions -->", "<!-- END aligned versions -->"
TOKEN = re.compile(r"([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):(jar|aar|pom):(?:[A-Za-z0-9_.\-]+:)?(\[[^\]]+\]|[0-9][A-Za-z0-9_.\-]*)")

def vkey(v):
    v = v.strip("[]()").split(",")[0]
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = {"alpha": 0, "beta": 1, "rc": 3}.get(re.sub(r"\d+", "", p.lower()), 4)
            n = re.sub(r"\D", "", p)
            # pre-releases sort below the release (which has no qualifier part)
            out.append((1 if q < 4 else 3, q, int(n) if n else 0))
    out.append((1.5, 0, 0))
    return out

def clean(v):
    return v.strip("[]()").split(",")[0]

def read():
    return open(POM).read()

def pins_in(s):
    blk = s[s.index(BEGIN) + len(BEGIN): s.index(END)]
    pins = {}
    for m in re.finditer(r"<dependency><groupId>(.*?)</groupId><artifactId>(.*?)</artifactId><version>(.*?)</version><type>(.*?)</type></dependency>", blk):
        g, a, v, t = m.groups()
        pins[(g, a, t)] = v
    return pins

def write(pins):
    s = read()
    lines = [""]
    for (g, a, t), v in sorted(pins.items()):
        lines.append(f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>")
    lines.append("      ")
    s = s[: s.index(BEGIN) + len(BEGIN)] + "\n".join(lines) + s[s.index(END):]
    open(POM, "w").write(s)

def mvn(*args):
    p = subprocess.run(["mvn", "-B", "-ntp", "-f", POM, *args], capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr

def hand_pinned():
    s = read()
    dm = s[s.index("<dependencyManagement>"): s.index("</dependencyManagement>")]
    dm = dm[: dm.index(BEGIN)] + dm[dm.index(END):]
    return set(re.findall(r"<groupId>\s*(.*?)\s*</groupId>\s*<artifactId>\s*(.*?)\s*</artifactId>", dm))

HAND = hand_pinned()

def bump(pins, g, a, types, v):
    if (g, a) in HAND:
        return False
    changed = False
    for t in types:
        cur = pins.get((g, a, t))
        if cur is None or vkey(v) > vkey(cur):
            pins[(g, a, t)] = v
            changed = True
    return changed

for rnd in range(60):
    pins = pins_in(read())
    rc, out = mvn("dependency:tree", "-Dverbose")
    m = re.search(r"Could not resolve version conflict among \[(.*)", out)
    if m:
        seen = {}
        for g, a, t, v in TOKEN.findall(m.group(1)):
            seen.setdefault((g, a), {"types": set(), "versions": set()})
            seen[(g, a)]["types"].add(t)
            seen[(g, a)]["versions"].add(clean(v))
        changed = False
        for (g, a), d in seen.items():
            if len(d["versions"]) > 1 or any((g, a, t) in pins for t in d["types"]):
                hi = max(d["versions"] | {pins.get((g, a, t)) for t in d["types"] if (g, a, t) in pins}, key=vkey)
                changed |= bump(pins, g, a, d["types"] | {t for (gg, aa, t) in pins if (gg, aa) == (g, a)}, hi)
        if not changed:
            print(out[-4000:]); sys.exit("no progress on conflict")
        write(pins); print(f"round {rnd}: range conflict, {len(pins)} pins"); continue
    if rc != 0:
        print(out[-6000:]); sys.exit("maven failed")
    # verbose tree: find every requested version per g:a and the resolved one
    requested, resolved, types = {}, {}, {}
    for line in out.splitlines():
        line = re.sub(r"^\[INFO\]\s*", "", line)
        mm = re.search(r"([a-zA-Z0-9_.\-]+):([a-zA-Z0-9_.\-]+):(jar|aar|pom):(?:([a-zA-Z0-9_.\-]+):)?([0-9][^:\s]*):(compile|runtime|test|provided|system)", line)
        if not mm:
            continue
        g, a, t, _, v, _ = mm.groups()
        types.setdefault((g, a), set()).add(t)
        requested.setdefault((g, a), set()).add(v)
        om = re.search(r"omitted for (?:conflict|duplicate) with ([0-9][^\s)]*)", line)
        vm = re.search(r"version managed from ([0-9\[][^\s;)]*)", line)
        if vm:
            requested[(g, a)].add(clean(vm.group(1)))
        if line.strip().startswith("(") or om:
            if om:
                requested[(g, a)].add(om.group(1))
        else:
            resolved[(g, a)] = v
    changed = False
    for (g, a), vs in requested.items():
        hi = max(vs, key=vkey)
        if (g, a) in resolved and vkey(resolved[(g, a)]) < vkey(hi):
            changed |= bump(pins, g, a, types[(g, a)], hi)
    if not changed:
        print(f"stable after {rnd} rounds, {len(pins)} pins"); break
    write(pins); print(f"round {rnd}: upper-bound fixes, {len(pins)} pins")

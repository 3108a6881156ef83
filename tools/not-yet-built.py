#!/usr/bin/env python3
"""Rewrites not-yet-built.txt: the files under src/main/java that do not compile yet.

Starts from every file in (or, with --keep, from the files not in the current list), compiles with
Maven, moves each file that has an error into the list, and repeats until the rest compiles. From
scratch it first tries every file at once; when kotlinc fails with an error that names no file (which it
can do while reading many broken Java sources), the Java files settle first and the Kotlin files join.
Usage: python3 tools/not-yet-built.py [--keep]
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'not-yet-built.txt')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
ERR = re.compile(r'(?:\[ERROR\] |e: (?:file://)?)(?:\S*?/target/src/)(\S+?\.(?:java|kt))[:\[]')

def write(paths):
    with open(LIST, 'w') as f:
        f.writelines(p + '\n' for p in sorted(paths))

def main():
    every = sorted(os.path.relpath(os.path.join(d, n), SRC)
                   for d, _, names in os.walk(SRC) for n in names if n.endswith(('.java', '.kt')))
    if '--keep' in sys.argv and os.path.exists(LIST):
        settle({l.strip() for l in open(LIST) if l.strip()}, every)
    else:
        if settle(set(), every, fallback=True) is None:
            kotlin = {p for p in every if p.endswith('.kt')}
            out = settle(set(kotlin), every)
            settle(out - kotlin, every)

def settle(out, every, fallback=False):
    while True:
        write(out)
        run = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
        if run.returncode == 0:
            print(f'{len(every) - len(out)} of {len(every)} files compile; {len(out)} listed')
            return out
        bad = {m.group(1) for m in ERR.finditer(run.stdout)} - out
        if not bad and fallback:
            return None
        if not bad:
            sys.stdout.write(run.stdout[-5000:])
            sys.exit('the build fails outside the first-commit files')
        print(f'{len(bad)} more files fail')
        out |= bad

if __name__ == '__main__':
    main()

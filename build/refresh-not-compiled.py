#!/usr/bin/env python3
"""Refreshes build/not-compiled.txt: compiles (mvn compile), drops every file that the Kotlin or Java
compiler reports an error in, and repeats until both compilers pass.

  build/refresh-not-compiled.py            retry every file of the list
  build/refresh-not-compiled.py FILE...    retry only these (paths under src/main/java, or prefixes)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'not-compiled.txt')
ERROR = re.compile(r'^\[ERROR\] (?:file://)?%s/target/src/(\S+?\.(?:kt|java))[:\[]' % re.escape(ROOT), re.M)


def read_list():
    with open(LIST) as f:
        return {line.strip() for line in f if line.strip()}


def write_list(paths):
    with open(LIST, 'w') as f:
        f.writelines(p + '\n' for p in sorted(paths))


def main():
    listed = read_list()
    retry = {p for p in listed if not sys.argv[1:] or any(p.startswith(a.replace('src/main/java/', '')) for a in sys.argv[1:])}
    left_out = listed - retry
    retried = False
    while True:
        write_list(left_out)
        run = subprocess.run(['mvn', '-q', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True)
        if run.returncode == 0:
            break
        failing = set(ERROR.findall(run.stdout)) - left_out
        if not failing and not retried:
            retried = True  # a compiler that died, not a compile error: once more
            continue
        if not failing:
            sys.stdout.write(run.stdout[-5000:])
            sys.exit('build failed without a file to leave out')
        left_out |= failing
        retried = False
        print('left out %d more, %d in all: %s' % (len(failing), len(left_out), ' '.join(sorted(failing)[:5])), flush=True)
    print('compiles; %d files left out' % len(left_out))


main()

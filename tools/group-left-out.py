#!/usr/bin/env python3
"""Rewrites left-out.txt sorted and grouped by part (shared/parts.tsv), keeping its header comment lines."""
import os
here = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(here)
lines = open(os.path.join(root, 'left-out.txt'), encoding='utf-8').read().splitlines()
header = []
for l in lines:
    if l.startswith('#') and not l.startswith('# part: '):
        header.append(l)
    else:
        break
files = sorted({l.strip() for l in lines if l.strip().startswith('src/')})
part = {}
tsv = os.path.join(root, '..', 'shared', 'parts.tsv')
if os.path.exists(tsv):
    for l in open(tsv, encoding='utf-8'):
        f = l.rstrip('\n').split('\t')
        if len(f) == 2 and not f[0].startswith('#'):
            part[f[1]] = f[0]
groups = {}
for f in files:
    groups.setdefault(part.get(f, 'new'), []).append(f)
out = header[:]
for g in sorted(groups):
    out.append('# part: ' + g)
    out.extend(groups[g])
open(os.path.join(root, 'left-out.txt'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')

#!/usr/bin/env python3
"""Rewrites left-out.txt sorted: its header comment lines first, then each group of files under its reason (the '# '
lines above it, groups parted by a blank line), then the files with no reason grouped by part (shared/parts.tsv)."""
import os
here = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(here)
lines = open(os.path.join(root, 'left-out.txt'), encoding='utf-8').read().splitlines()
header, blocks, block, in_header = [], [], None, True
for l in lines:
    in_header = in_header and l.startswith('#') and not l.startswith('# part: ')
    if in_header:
        header.append(l)
    elif not l.strip():
        block = None
    elif l.startswith('#'):
        if block is None or block[1]:
            block = ([], []); blocks.append(block)
        block[0].append(l)
    elif l.strip().startswith('src/'):
        if block is None:
            block = ([], []); blocks.append(block)
        block[1].append(l.strip())
reasoned = [(c, f) for c, f in blocks if f and c and not all(l.startswith('# part: ') for l in c)]
seen = {f for _, fs in reasoned for f in fs}
files = sorted({f for c, fs in blocks for f in fs} - seen)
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
for c, fs in reasoned:
    out += [''] + c + sorted(set(fs))
for g in sorted(groups):
    out += ['', '# part: ' + g] + groups[g]
open(os.path.join(root, 'left-out.txt'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')

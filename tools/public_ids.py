#!/usr/bin/env python3
"""Pins the resource ids that the first commit's R tables give (R$<type>.java, com/chad/library/R.java).

Writes <out>/values/public.xml with one <public> for each table entry that some resource folder defines,
and <out>/values/ids.xml declaring the table's ids that no resource defines yet, so that aapt gives every
name the number that the code was built with.
usage: public_ids.py <java-root> <out-dir> <res-dir>...
"""
import os, re, sys
from xml.sax.saxutils import quoteattr

java_root, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]

# 1. the tables: (type, name) -> id
table = {}
entry = re.compile(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
for base, _, names in os.walk(java_root):
    for f in names:
        m = re.fullmatch(r'R(?:\$(\w+))?\.java', f)
        if not m:
            continue
        rtype = m.group(1)
        for line in open(os.path.join(base, f), encoding='utf-8'):
            c = re.search(r'\bclass\s+(\w+)', line)
            if c and not rtype:
                cur = c.group(1)
            e = entry.search(line)
            if e:
                t = rtype or cur
                if t in ('styleable', 'attr', 'anim'):  # aapt 1 keeps type 1 for attr: these two can't keep 0x7f04/0x7f01
                    continue
                table.setdefault((t, e.group(1)), int(e.group(2), 0))

# 2. what the resource folders define: (type, name with '_' for '.') -> real name
defined = {}
values_tag = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}
for rd in res_dirs:
    if not os.path.isdir(rd):
        continue
    for folder in os.listdir(rd):
        ftype = folder.split('-')[0]
        path = os.path.join(rd, folder)
        for f in os.listdir(path):
            p = os.path.join(path, f)
            if ftype == 'values':
                text = open(p, encoding='utf-8').read()
                for tag, name in re.findall(r'<([\w-]+)\s[^>]*?\bname="([^"]+)"', text):
                    if tag == 'item':
                        continue
                    if tag in values_tag:
                        defined[(values_tag[tag], name.replace('.', '_'))] = name
                for attrs in re.findall(r'<item\s([^>]*)>', text):
                    t = re.search(r'\btype="(\w+)"', attrs)
                    n = re.search(r'\bname="([^"]+)"', attrs)
                    if t and n:
                        defined[(t.group(1), n.group(1).replace('.', '_'))] = n.group(1)
            else:
                name = f.split('.')[0]
                defined[(ftype, name)] = name

# 3. write
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
used = {}
pub, ids = [], []
for (t, n), i in sorted(table.items(), key=lambda kv: kv[1]):
    if (t, i) in used:
        continue
    real = defined.get((t, n))
    if t == 'id':  # an id made only by @+id in a layout can't be pinned: declare each
        real = n
        ids.append('  <item type="id" name=%s/>' % quoteattr(n))
    if real is None:
        continue
    used[(t, i)] = n
    pub.append('  <public type="%s" name=%s id="0x%08x"/>' % (t, quoteattr(real), i))
with open(os.path.join(out, 'values', 'public.xml'), 'w') as fh:
    fh.write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
with open(os.path.join(out, 'values', 'ids.xml'), 'w') as fh:
    fh.write('<resources>\n' + '\n'.join(ids) + '\n</resources>\n')
print('public_ids: %d table entries, %d pinned, %d ids declared' % (len(table), len(pub), len(ids)))

#!/usr/bin/env python3
"""Writes the route table from the @Router and @Service annotations of the sources that are built:
unnamed/RouterTableRoutes.java and unnamed/RouterTableServices.java (both RouterRegistry tables that
unnamed.RouterTable loads). The router library's build plugin did this; it is not served.
Usage: router_table.py <source dir> <output source dir>"""
import os, re, sys

src, out = sys.argv[1], sys.argv[2]
ANNOT = re.compile(r'@(Router|Service)\s*\(([^)]*)\)(.*?)\b(?:class|interface|object)\s+(\w+)', re.S)
routes, services = [], []


def resolve(name, pkg, imports):
    if '.' in name:
        return name
    return imports.get(name, pkg + '.' + name)


for root, _, files in os.walk(src):
    for f in sorted(files):
        if not f.endswith(('.kt', '.java')):
            continue
        text = open(os.path.join(root, f), encoding='utf-8').read()
        if 'com.didi.drouter.annotation' not in text:
            continue
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)
        imports = {m.group(2) or m.group(1).split('.')[-1]: m.group(1)
                   for m in re.finditer(r'^import\s+([\w.]+)(?:\s+as\s+(\w+))?', text, re.M)}
        for kind, args, _, cls in ANNOT.findall(text):
            target = pkg + '.' + cls
            if kind == 'Router':
                m = re.search(r'path\s*=\s*"([^"]*)"', args)
                if m:
                    path = m.group(1)
                else:
                    const = re.search(r'path\s*=\s*([\w.]+)', args).group(1).split('.')[-1]
                    path = re.search(r'\b%s\s*(?::\s*String)?\s*=\s*"([^"]*)"' % const, text).group(1)
                m = re.search(r'interceptor\s*=\s*([\w.]+?)(?:::class|\.class)', args)
                interceptor = resolve(m.group(1), pkg, imports) + '.class' if m else 'null'
                routes.append('put("%s", RouteHandler.route("%s", %s.class, %s), m);' % (path, path, target, interceptor))
            else:
                m = re.search(r'priority\s*=\s*(-?\d+)', args)
                for fn in re.findall(r'([\w.]+?)(?:::class|\.class)', args):
                    services.append('put(%s.class, RouteHandler.service(%s.class, %s), m);'
                                    % (resolve(fn, pkg, imports), target, m.group(1) if m else '0'))

os.makedirs(os.path.join(out, 'unnamed'), exist_ok=True)
for name, mtype, lines in (('RouterTableRoutes', 'Map<String, Map<String, RouteHandler>>', routes),
                           ('RouterTableServices', 'Map<Class<?>, Set<RouteHandler>>', services)):
    with open(os.path.join(out, 'unnamed', name + '.java'), 'w', encoding='utf-8') as o:
        o.write('package unnamed;\n\nimport java.util.Map;\nimport java.util.Set;\n\n'
                '/** Written by tools/router_table.py from the @Router / @Service annotations. */\n'
                'public final class %s extends RouterRegistry {\n'
                '    @Override\n    @SuppressWarnings("unchecked")\n'
                '    public void load(Map<?, ?> map) {\n        %s m = (%s) map;\n' % (name, mtype, mtype))
        o.write(''.join('        %s\n' % l for l in sorted(lines)))
        o.write('    }\n}\n')
print('router table: %d routes, %d services' % (len(routes), len(services)))

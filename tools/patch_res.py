#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ (argument: its folder) into what Debian's aapt1 reads:
<id name="x"/> becomes <item type="id" name="x"/>; android:lStar (newer than aapt's framework) goes;
ids are declared ahead; resources for API 30+ go; android: attributes lose the format they may not redeclare; <macro> values are put where @macro/ names them."""
import os, re, shutil, sys

res = sys.argv[1]
for d in os.listdir(res):  # resources for API 30+ name framework values that aapt's framework lacks
    if re.search(r"-v(3\d|[4-9]\d)(-|$)", d):
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
texts = {f: open(f, encoding="utf-8").read() for f in files}

macro_re = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for t in texts.values():
    macros.update(macro_re.findall(t))
def resolve(value, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: resolve(macros[m.group(1)].strip(), depth + 1), value) if depth < 10 else value

ids = set()
for t in texts.values():  # aapt1 takes no forward reference to an id that a later view declares
    ids.update(re.findall(r'@\+id/([\w.]+)', t))
os.makedirs(os.path.join(res, "values"), exist_ok=True)
with open(os.path.join(res, "values", "aapt1_ids.xml"), "w") as out:
    out.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

for f, t in texts.items():
    new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    new = new.replace('<attr name="android:lStar"/>', "")
    new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
    new = macro_re.sub("", new)
    new = resolve(new)
    if new != t:
        open(f, "w", encoding="utf-8").write(new)

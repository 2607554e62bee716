#!/usr/bin/env python3
"""Copies each library's res/ into target/lib-res, in the forms that Debian's (pre-aapt2) aapt reads:
<id> becomes <item type="id">, <macro>s are expanded where used, a framework attribute in a
styleable drops its format and one newer than API 29 becomes a plain attr of the same R field name
(an XML attribute newer than API 29 is dropped), @id/ may come before its @+id/, a
percentage dimen is written as a fraction item, and folders for API 30+ are left out. Prints one -S argument per library."""
import os, re, shutil, subprocess, sys

aars, out = sys.argv[1], sys.argv[2]
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
NEWER = re.compile(r'-v(3\d|[4-9]\d)\b')  # past the framework-res (API 29) that aapt links against


def macros():
    found = {}
    for lib in os.listdir(aars):
        values = os.path.join(aars, lib, 'res', 'values', 'values.xml')
        if os.path.isfile(values):
            found.update(MACRO.findall(open(values, encoding='utf-8').read()))
    return found


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                          capture_output=True, text=True, check=True).stdout
    return set(re.findall(r' android:attr/(\w+)', dump))


def android_attrs(text, known, newer):
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)

    def styleable_entry(m):
        if m.group(1) in known:
            return m.group(0)
        newer.add(m.group(1))  # kept as a plain attr, so that R.styleable.X_android_NAME still exists
        return '<attr name="android_%s"/>' % m.group(1)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_entry, text)
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def main():
    table, known, newer = macros(), framework_attrs(), set()
    for lib in sorted(os.listdir(aars)):
        src = os.path.join(aars, lib, 'res')
        if not os.path.isdir(src):
            continue
        dst = os.path.join(out, lib)
        if not os.path.isdir(dst):
            for root, _, files in os.walk(src):
                if NEWER.search(os.path.basename(root)):
                    continue
                for name in files:
                    path = os.path.join(root, name)
                    target = os.path.join(dst, os.path.relpath(path, src))
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    if not name.endswith('.xml'):
                        shutil.copyfile(path, target)
                        continue
                    text = open(path, encoding='utf-8').read()
                    text = MACRO.sub('', text)
                    text = re.sub(r'@macro/([\w.]+)', lambda m: table[m.group(1)], text)
                    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                    text = text.replace('="@id/', '="@+id/')
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = android_attrs(text, known, newer)
                    open(target, 'w', encoding='utf-8').write(text)
        if os.path.isdir(dst):
            print('-S', dst)
    newer_dir = os.path.join(out, 'newer-framework-attrs')
    if newer or os.path.isdir(newer_dir):
        os.makedirs(os.path.join(newer_dir, 'values'), exist_ok=True)
        attrs_file = os.path.join(newer_dir, 'values', 'attrs.xml')
        if newer:
            with open(attrs_file, 'w') as f:
                f.write('<resources>\n%s</resources>\n' % ''.join(
                    '  <attr name="android_%s" format="reference|float|dimension|color|boolean|integer|string"/>\n' % n
                    for n in sorted(newer)))
        print('-S', newer_dir)


main()

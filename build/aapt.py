#!/usr/bin/env python3
"""Unpacks the AARs Maven copied, puts their classes on the class paths, makes their res readable
by Debian's aapt (Android 10), links src/main/res with them into target/resources.ap_ and writes
one merged R plus an R for each library package. Usage: aapt.py <aars dir> <target dir>."""
import glob, os, re, shutil, subprocess, sys, zipfile

aars, target = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
unpacked = os.path.join(aars, "unpacked")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "aapt")
FIXES = [
    (re.compile(r'<attr format="[^"]*" name="(android:[^"]*)"'), r'<attr name="\1"'),
    (re.compile(r'<id name='), '<item type="id" name='),
    (re.compile(r'<dimen name="([^"]*)">([^<]*%)</dimen>'), r'<item name="\1" type="dimen" format="fraction">\2</item>'),
]

res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    out = os.path.join(unpacked, os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        res = os.path.join(out, "res")
        for d in glob.glob(os.path.join(res, "*-v3?")):
            shutil.rmtree(d)
        for xml in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(xml, encoding="utf-8").read()
            new = text
            for pattern, repl in FIXES:
                new = pattern.sub(repl, new)
            if os.path.basename(os.path.dirname(xml)).startswith("layout"):
                new = new.replace('="@id/', '="@+id/')
            if new != text:
                open(xml, "w", encoding="utf-8").write(new)
    if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
        res_dirs.append(os.path.join(out, "res"))
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
       "-I", "/usr/share/android-framework-res/framework-res.apk",
       "-S", os.path.join(base, "src/main/res")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["-A", os.path.join(base, "src/main/assets"), "-F", os.path.join(target, "resources.ap_"),
        "-J", gen, "--custom-package", "aapt.merged"]
subprocess.run(cmd, check=True)

merged = os.path.join(gen, "aapt", "merged", "R.java")
text = open(merged, encoding="utf-8").read().replace("public static final class", "public static class")
open(merged, "w", encoding="utf-8").write(text)
types = re.findall(r"public static class (\w+) \{", text)
for package in sorted(set(packages) - {"com.peltefen.intelichat"}):
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    body = "".join(f"  public static final class {t} extends aapt.merged.R.{t} {{}}\n" for t in types)
    open(os.path.join(folder, "R.java"), "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")

#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by the poms through exec-maven-plugin.

  android.py unpack LIBS_TARGET
      Unpacks every AAR that libs/ depends on (listed by maven-dependency-plugin in aars-main.txt and
      aars-all.txt, in class-path order) into LIBS_TARGET/aar/NAME, puts their classes.jar and libs/*.jar
      into LIBS_TARGET/classes (test-only AARs into test-classes), rewrites the three res spellings that
      Debian's aapt rejects, and lists res folders, packages and R.txt files in LIBS_TARGET/aar-res.txt.

  android.py resources ROOT LIBS_TARGET APP_TARGET
      Runs aapt over ROOT/src/main (manifest, res, assets) and the AARs' res, writes the app's R for
      com.lansadex.baseproject and com.galvivex.module_travel_guide, an R for each library package with
      its own symbols, the resource package (.ap_), and the test config that Robolectric reads.
"""
import os
import re
import shutil
import sys
import zipfile

APP_PACKAGE = "com.lansadex.baseproject"
SAME_R_PACKAGES = ["com.galvivex.module_travel_guide"]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def read_paths(path):
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            if info.is_dir() or info.filename.startswith("META-INF/") and not info.filename.startswith("META-INF/services/"):
                continue
            jar.extract(info, dest)


def rewrite_res(res_dir):
    for folder in os.listdir(res_dir):
        for name in os.listdir(os.path.join(res_dir, folder)):
            if not name.endswith(".xml"):
                continue
            path = os.path.join(res_dir, folder, name)
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def unpack(target):
    main = read_paths(os.path.join(target, "aars-main.txt"))
    every = read_paths(os.path.join(target, "aars-all.txt"))
    stamp = os.path.join(target, "aar", ".stamp")
    key = "\n".join(main) + "\n--\n" + "\n".join(every)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(os.path.join(target, "aar"), ignore_errors=True)
    lines = []
    for aar in main + [a for a in every if a not in main]:
        test_only = aar not in main
        name = os.path.basename(aar)[:-len(".aar")]
        out = os.path.join(target, "aar", name)
        classes = os.path.join(target, "test-classes" if test_only else "classes")
        with zipfile.ZipFile(aar) as zf:
            zf.extractall(out)
            for entry in zf.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_jar(zf.read(entry), classes)
        res = os.path.join(out, "res")
        if test_only or not os.path.isdir(res):
            continue
        rewrite_res(res)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        lines.append("\t".join([res, package, os.path.join(out, "R.txt")]))
    open(os.path.join(target, "aar-res.txt"), "w").write("\n".join(lines) + "\n")
    open(stamp, "w").write(key)


def parse_symbols(path):
    """R.txt lines as {(type, name): (java type, value)} in file order."""
    symbols = {}
    if not os.path.exists(path):
        return symbols
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(out_dir, package, symbols):
    by_type = {}
    for (res_type, name), (java_type, value) in symbols.items():
        by_type.setdefault(res_type, []).append((java_type, name, value))
    lines = ["/* Written by tools/android.py from aapt's merged R.txt. */", "package %s;" % package, "",
             "public final class R {"]
    for res_type in sorted(by_type):
        lines.append("    public static final class %s {" % res_type)
        for java_type, name, value in by_type[res_type]:
            lines.append("        public static final %s %s = %s;" % (java_type, name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(out_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def resources(root, libs_target, app_target):
    main = os.path.join(root, "src", "main")
    libraries = [line.split("\t") for line in open(os.path.join(libs_target, "aar-res.txt")).read().splitlines() if line]
    gen = os.path.join(app_target, "generated-sources", "r")
    symbols_dir = os.path.join(app_target, "r-symbols")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols_dir, exist_ok=True)
    os.makedirs(os.path.join(app_target, "r-aapt"), exist_ok=True)
    apk = os.path.join(app_target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK_RES,
               "-S", os.path.join(main, "res")]
    for res, _, _ in libraries:
        command += ["-S", res]
    if os.path.isdir(os.path.join(main, "assets")):
        command += ["-A", os.path.join(main, "assets")]
    command += ["--min-sdk-version", "21", "--target-sdk-version", "34", "-J", os.path.join(app_target, "r-aapt"),
                "--output-text-symbols", symbols_dir, "-F", apk]
    import subprocess
    subprocess.run(command, check=True)
    merged = parse_symbols(os.path.join(symbols_dir, "R.txt"))
    for package in [APP_PACKAGE] + SAME_R_PACKAGES:
        write_r(gen, package, merged)
    per_package = {}
    for _, package, r_txt in libraries:
        own = per_package.setdefault(package, {})
        own.update({key: merged[key] for key in parse_symbols(r_txt) if key in merged})
    for package, own in per_package.items():
        if own and package not in [APP_PACKAGE] + SAME_R_PACKAGES:
            write_r(gen, package, own)
    config = os.path.join(app_target, "generated-test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (os.path.join(main, "AndroidManifest.xml"), apk, APP_PACKAGE))


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        resources(*[os.path.abspath(p) for p in sys.argv[2:5]])

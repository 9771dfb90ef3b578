#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the source tree, AAR classes and the resources APK.
set -eu
A=target/aar; R=target/generated-sources/r; SRC=target/app-src; GEN=target/res-gen

# 1. sources: src/main/java less the first-commit files still left out (left-out.txt) and the R tables,
#    which aapt's R classes replace (their numbers are pinned by public.xml below)
rm -rf $SRC; mkdir -p target; cp -al src/main/java $SRC
grep -v '^\s*#' left-out.txt | sed '/^\s*$/d' | while read -r f; do rm -rf "$SRC/${f#src/main/java/}"; done
find $SRC -name 'R$*.java' -delete; rm -f $SRC/com/chad/library/R.java
# the route table from the @Router / @Service annotations of the sources built (the router's build plugin did this)
[ -f $SRC/unnamed/RouterRegistry.java ] && [ -f $SRC/unnamed/RouteHandler.java ] && python3 tools/router_table.py $SRC $SRC

# 2. AARs: classes into target/classes; resources made readable for aapt 1 with the API-29 framework
rm -rf target/classes; mkdir -p target/classes  # fresh each build: no class of a file now left out stays
# chuck 1.1.0 (library-1.1.0.aar) and SmartRefreshLayout (refresh-*.aar) are built on the old support library:
# jetifier (served) maps their classes and layouts to androidx before they are unpacked
JET=$(ls target/jetifier/*.jar | tr '\n' :)
jetify() { printf '%s\n' 'import com.android.tools.build.jetifier.processor.*;' \
  'Processor.Companion.createProcessor4(com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(java.util.Set.of(new FileMapping(new java.io.File("'$1'"), new java.io.File("'$2'"))), true, false);' \
  '/exit' > target/jetify.jsh; rm -f $2; jshell --class-path "$JET" target/jetify.jsh; }
for a in $A/*.aar; do d=${a%.aar}; if [ ! -d $d ]; then s=$a; case ${a##*/} in library-1.1.0.aar|refresh-*.aar) jetify $a $a.jet; s=$a.jet;; esac
  unzip -qo $s -d $d; rm -rf $d/res/*-v3[1-9]
  [ -d $d/res ] && perl -0777 -i -pe 'BEGIN{for(glob("target/aar/*/res/values/values.xml")){open F,$_;local $/;$t=<F>;$m{$1}=$2 while $t=~m#<macro name="([^"]+)">(.*?)</macro>#gs}}
    s#\s*<macro name="[^"]+">.*?</macro>##gs; 1 while s#\@macro/([\w.]+)#$m{$1}#g;
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#<attr (?:format="[^"]*" )?name="(android:\w+)"(?: format="[^"]*")?#<attr name="$1"#g;
    s#<attr name="android:lStar"#<attr format="float" name="android_lStar"#g;
    s#<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g;
    s#"\@id/#"\@+id/#g' $(find $d/res -name '*.xml'); fi
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d target/classes || true; done
done

# 3. public.xml and ids from the R tables, then aapt: R of the app, of each AAR and of each package the code takes R from
S=; P=
for d in $A/*/; do [ -d ${d}res ] || continue; S="$S -S ${d}res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' ${d}AndroidManifest.xml | head -1)"; done
P="$P:$(grep -rhoE '^import (com|cn)\.[a-zA-Z0-9_.]+\.R;?\s*$' src/main/java stubs 2>/dev/null | sed 's/^import //; s/\.R;\?\s*$//' | sort -u | tr '\n' ':')"
P="$P:$(find src/main/java -name 'R$*.java' -printf '%h\n' | sed 's#src/main/java/##; s#/#.#g' | sort -u | tr '\n' ':')"
rm -rf $GEN; python3 tools/public_ids.py src/main/java $GEN src/main/res $(for d in $A/*/; do echo ${d}res; done)
rm -rf $R; mkdir -p $R
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -S $GEN -S src/main/res $S --extra-packages "$(echo ${P#:} | sed 's/:*$//; s/::*/:/g')" -J $R -F target/resources.ap_

set -e
mvn -q test-compile
repo=~/.m2/repository
mkdir -p target/res/values
sed -nE '1i<resources>
/class/{s/.*class (\w+).*/\1/;h}
G;s|.* (\w+) = (\w+);\n(.*)|<public type="\3" name="\1" id="\2"/>|p
$a</resources>' src/main/java/af/hamsafar/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I $repo/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
unzip -p $repo/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn -q surefire:test

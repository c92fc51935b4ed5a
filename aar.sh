# Unpacks the AARs that the build lists into target/classes; makes R and target/res.apk from the
# app's resources and assets, then the AARs'.
set -e
res="-S src/main/res" pk=com.apps.HP.pipcamera i=0
for a; do
  i=$((i+1)) d=target/aar/$i
  mkdir -p $d && unzip -qo "$a" -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d target/classes -x 'META-INF/*'
  [ ! -d $d/res ] || { res="$res -S $d/res"; pk=$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); }
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay $res -A src/main/assets -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $pk -F target/res.apk -J target/r
javac -nowarn -d target/classes $(find target/r -name R.java)

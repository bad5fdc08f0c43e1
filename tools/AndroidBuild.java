/*
 * Unpacks the main and test AARs once per build directory, pins the ids of R$id.java in
 * generated-res, rebuilds target/assets, and builds one aapt package call whose -S folders and
 * --extra-packages come from the unpacked AARs. Robolectric's config then names the manifest and
 * the resources.ap_ that aapt wrote. unpack jetifies the listed AARs, extracts each AAR and its
 * jars, and passes each res folder to fixResources. list, unzip, copyTree and deleteTree do all
 * the file work. The order matters: the aapt command can only be built once target/aar and
 * generated-res exist, and the config is written only after aapt succeeds.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run by maven-antrun-plugin in generate-sources:
 * jetifies the support-library AARs, unpacks every AAR (classes into target/classes, test AARs into
 * target/test-classes), makes their resources link with Debian's aapt, pins the ids of R$id.java,
 * runs aapt for R and the resource apk, and writes Robolectric's test_config.properties.
 * Arguments: project base directory, build directory, android jar.
 */
public class AndroidBuild {
    /**
     * unpack compares these names with AAR file names stripped of ".aar", so an entry must match a
     * file name exactly, such as com.afollestad.material-dialogs.core.aar.
     */
    static final List<String> JETIFY = List.of("com.trello.rxlifecycle2.rxlifecycle-components", "com.afollestad.material-dialogs.core",
            "me.zhanghai.android.materialprogressbar.library");
    /**
     * Written as android_custom_package, so Robolectric looks up R in this package.
     */
    static final String APP_PACKAGE = "com.valvaria.qplandgrafpertz";
    /**
     * Seeds the sorted package set, so aapt also writes an R class in these packages, even though
     * no unpacked AAR supplies them.
     */
    static final List<String> EXTRA_PACKAGES = List.of("com.hyphenate.easeui", "butterknife");

    public static void main(String[] args) throws Exception {
        // Arguments in order: base directory, build directory, android jar path.
        Path base = Path.of(args[0]), target = Path.of(args[1]);
        String androidJar = args[2];
        Path unpacked = target.resolve("aar");
        // Unpacking runs only while target/aar/.done is missing. The marker is written after both
        // unpacks finish, so an unpack that fails midway is repeated on the next run. Deleting
        // target/aar forces a fresh unpack.
        if (!Files.exists(unpacked.resolve(".done"))) {
            unpack(target.resolve("aars/main"), unpacked, target.resolve("classes"));
            unpack(target.resolve("aars/test"), target.resolve("aar-test"), target.resolve("test-classes"));
            Files.writeString(unpacked.resolve(".done"), "");
        }
        Path generatedRes = target.resolve("generated-res");
        // Must run before aapt, because generated-res is passed as a -S folder and carries the
        // pinned ids.
        writePublicIds(base.resolve("src/main/java/com/valvaria/qplandgrafpertz/R$id.java"), generatedRes.resolve("values/public_ids.xml"));

        Path assets = target.resolve("assets");
        // assets is emptied on every run, so files removed from src or from an AAR don't linger.
        // App assets are copied first and AAR assets after them with REPLACE_EXISTING, so an AAR
        // file at the same path overwrites the app's. Among AARs, the last one in sorted order
        // wins.
        deleteTree(assets);
        Files.createDirectories(assets);
        // With several -S folders, aapt lets the first match win, left to right, so src/main/res
        // outranks generated-res, which outranks every AAR. --auto-add-overlay lets later folders
        // add resources the earlier ones lack.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", androidJar,
                "-S", base.resolve("src/main/res").toString(), "-S", generatedRes.toString()));
        copyTree(base.resolve("src/main/assets"), assets);
        Set<String> packages = new TreeSet<>(EXTRA_PACKAGES);
        for (Path aar : list(unpacked)) {
            // Only an AAR with a non-empty res folder is added as -S and gives its manifest
            // package to --extra-packages. An AAR without resources gets no R class.
            if (Files.isDirectory(aar.resolve("res")) && list(aar.resolve("res")).size() > 0) {
                command.add("-S");
                command.add(aar.resolve("res").toString());
                // Takes the first package="..." in the manifest text. A manifest without one adds
                // its res folder but no package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
            copyTree(aar.resolve("assets"), assets);
        }
        Path javaOut = target.resolve("generated-sources/aapt");
        Files.createDirectories(javaOut);
        // The TreeSet keeps the package list sorted and free of duplicates. For example,
        // {butterknife, com.hyphenate.easeui} plus one AAR package a.b gives
        // "a.b:butterknife:com.hyphenate.easeui".
        command.addAll(List.of("-A", assets.toString(), "--extra-packages", String.join(":", packages),
                "-J", javaOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the Maven log. A non-zero exit throws here, so the
        // Robolectric config below is then not written.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric reads com/android/tools/test_config.properties from the test classpath,
        // which is why the file goes under test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Unpacks each AAR of from into its own folder under to, and its jars' classes into classes. */
    static void unpack(Path from, Path to, Path classes) throws Exception {
        // Clears only the per-AAR folders. The classes folder is not cleared, and a jar extracted
        // later overwrites same-named classes from an earlier one.
        deleteTree(to);
        for (Path aar : list(from)) {
            // The jetified copy is written with resolveSibling, next to from rather than inside
            // it. For example, from = target/aars/main puts it at target/aars/X-jetified.aar, so
            // this listing never picks it up again.
            if (!aar.toString().endsWith(".aar")) continue;
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            if (JETIFY.contains(name)) {
                Path jetified = from.resolveSibling(name + "-jetified.aar");
                Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null,
                        TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(Set.of(new FileMapping(aar.toFile(), jetified.toFile())), true, false);
                // From here on the jetified file is read, but dir keeps the original name, so
                // target/aar/X holds the jetified contents.
                aar = jetified;
            }
            Path dir = to.resolve(name);
            unzip(Files.newInputStream(aar), dir, e -> true);
            // Takes classes.jar plus every file in libs/, whatever its extension. A missing
            // classes.jar is skipped by the exists check below.
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            if (Files.isDirectory(dir.resolve("libs"))) jars.addAll(list(dir.resolve("libs")));
            for (Path jar : jars) {
                // Drops META-INF entries except META-INF/services. For example,
                // META-INF/MANIFEST.MF is skipped and META-INF/services/x is kept, so service
                // registrations from the jars stay in classes.
                if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, e -> !e.startsWith("META-INF/") || e.startsWith("META-INF/services/"));
            }
            fixResources(dir.resolve("res"));
        }
    }

    /** The edits that make an AAR's resources link with aapt1. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path dir : list(res)) {
            String name = dir.getFileName().toString();
            // Matches a qualifier -v30 to -v36 followed by a word boundary. For example,
            // values-v31 and drawable-v30-night match, but values-v3 and values-v300 don't. A
            // matching folder is deleted whole, so its resources fall back to other folders.
            if (name.matches(".*-v3[0-6]\\b.*")) {
                deleteTree(dir);
                continue;
            }
            for (Path file : list(dir)) {
                if (!file.toString().endsWith(".xml")) continue;
                String xml = Files.readString(file), fixed;
                if (name.startsWith("values")) {
                    // In values files, <id> becomes an id <item> and the space before "/>" is
                    // dropped. The format attribute is removed from attr declarations of android:
                    // attributes, in either attribute order, while the AAR's own attrs keep it. A
                    // dimen ending in % becomes a fraction item: <dimen name="a">50%</dimen>
                    // becomes <item type="dimen" format="fraction" name="a">50%</item>.
                    fixed = xml.replaceAll("<id name=", "<item type=\"id\" name=")
                            .replaceAll("(<item type=\"id\" name=\"[^\"]*\")\\s*/>", "$1/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                            .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"")
                            .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                } else {
                    // In layouts, drawables and other files, "@id/x becomes "@+id/x, so an id used
                    // before it is defined gets created. "@android:id/ doesn't match and stays as
                    // it is.
                    fixed = xml.replace("\"@id/", "\"@+id/");
                }
                // Only files whose text changed are written back.
                if (!fixed.equals(xml)) Files.writeString(file, fixed);
            }
        }
    }

    /** Pins every id of R$id.java to its number: R$id.java stays the id table. */
    static void writePublicIds(Path table, Path out) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Needs exactly this spacing and a hex value. A line written any other way is skipped
        // silently and its id is not pinned.
        Matcher m = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+);").matcher(Files.readString(table));
        while (m.find()) {
            // For example, "public static final int title = 0x7f0800a1;" gives an item declaring
            // the id title and a public entry fixing it at 0x7f0800a1.
            xml.append("    <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n");
            xml.append("    <public type=\"id\" name=\"").append(m.group(1)).append("\" id=\"").append(m.group(2)).append("\"/>\n");
        }
        Files.createDirectories(out.getParent());
        String text = xml.append("</resources>\n").toString();
        // The file is left untouched when the text is the same, so its modification time changes
        // only when the table does.
        if (!Files.exists(out) || !Files.readString(out).equals(text)) Files.writeString(out, text);
    }

    interface EntryFilter {
        /**
         * entry is the entry's path inside the zip, with '/' separators, as filter callers compare
         * it.
         */
        boolean take(String entry);
    }

    static void unzip(InputStream in, Path to, EntryFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Directory entries are skipped because folders are created on demand. An entry
                // whose normalized path leaves to, such as "../x", is skipped too. Files.copy
                // reads only up to the end of the current entry, and a later entry with the same
                // name overwrites an earlier one.
                Path out = to.resolve(e.getName()).normalize();
                if (e.isDirectory() || !out.startsWith(to) || !filter.take(e.getName())) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source does nothing. Files.walk yields each directory before its contents, so
        // every folder exists before its files are copied. Files already in to are overwritten,
        // and extra files there stay.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        // Files.walk lists each directory before its children. After the reverse, children are
        // deleted first, so every directory is empty when its turn comes. A missing directory is a
        // no-op.
        try (Stream<Path> files = Files.walk(dir)) {
            List<Path> all = new ArrayList<>();
            files.forEach(all::add);
            Collections.reverse(all);
            for (Path f : all) Files.delete(f);
        }
    }

    static List<Path> list(Path dir) throws IOException {
        List<Path> all = new ArrayList<>();
        // A missing path or a plain file gives an empty list.
        if (!Files.isDirectory(dir)) return all;
        try (Stream<Path> files = Files.list(dir)) {
            // Sorted by path, so AARs are processed and added as -S folders in alphabetical order.
            // Since the first -S match wins, that order decides which AAR's resource wins a clash.
            files.sorted().forEach(all::add);
        }
        return all;
    }
}

/*
 * Unpacks each AAR found under aarDir/main and aarDir/test, in file-name order, into
 * aarDir/unpacked/<name>. It extracts each AAR's classes.jar into the main or test class output.
 * Only main-scope AARs add resource directories and, when their R.txt has content, a manifest
 * package. Those feed one aapt call that writes R sources and resources.ap_ under the target
 * directory. The test config is written only after aapt exits with status 0, so it always points
 * at a package that was just built.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build step run by the pom (antrun, java sourcefile): unpacks the AARs that maven-dependency-plugin
 * copied, puts their classes.jar contents on the class path (target/classes, or target/test-classes
 * for the test AARs), then runs Debian's aapt over the app's res and every AAR's res to make R for
 * the app and each library package, and writes Robolectric's test_config.properties.
 * Args: aarDir outputDir testOutputDir baseDir targetDir
 */
public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        // Fewer than five arguments fail here with ArrayIndexOutOfBoundsException.
        Path aarDir = Paths.get(args[0]), classes = Paths.get(args[1]), testClasses = Paths.get(args[2]);
        Path base = Paths.get(args[3]), target = Paths.get(args[4]);
        List<String> resDirs = new ArrayList<>();
        // The TreeSet drops duplicate package names and sorts them, so --extra-packages lists each
        // package once, in alphabetical order.
        Set<String> packages = new TreeSet<>();
        for (String scope : new String[] {"main", "test"}) {
            Path dir = aarDir.resolve(scope);
            // A scope with no directory is skipped, so a build without test AARs still runs.
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars = new ArrayList<>();
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir, "*.aar")) { for (Path p : s) aars.add(p); }
            // Sorting fixes the unpack order. Clashing class files are overwritten, so on a clash
            // the AAR that sorts last wins; the -S order follows the same sorting.
            Collections.sort(aars);
            for (Path aar : aars) {
                // Only a trailing ".aar" is removed, e.g. "lib-1.0.aar" becomes "lib-1.0".
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = aarDir.resolve("unpacked").resolve(name);
                unzip(aar, out);
                Path jar = out.resolve("classes.jar");
                if (Files.exists(jar)) unzip(jar, scope.equals("main") ? classes : testClasses);
                // Test AARs give only classes; their res and R.txt are ignored.
                if (!scope.equals("main")) continue;
                if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
                Path rtxt = out.resolve("R.txt");
                // An AAR whose R.txt is missing or empty adds no package, so aapt makes no R class
                // for it.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(out.resolve("AndroidManifest.xml")));
            }
        }
        Path rDir = target.resolve("generated-sources/r"), assets = base.resolve("src/main/assets");
        Files.createDirectories(rDir);
        // This keeps the -A argument pointing at an existing directory.
        if (!Files.isDirectory(assets)) { assets = target.resolve("empty-assets"); Files.createDirectories(assets); }
        // -m puts R.java under package directories in -J, and --auto-add-overlay lets later -S
        // directories add resources the app's own res lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(Arrays.asList("-A", assets.toString(), "--extra-packages", String.join(":", packages),
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log, and waitFor blocks until it exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList(
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_custom_package=ir.aldanix.Stylist"));
    }

    /**
     * The first package="..." in the raw text wins, with no XML parsing: package="com.example.lib"
     * yields com.example.lib.
     */
    static String manifestPackage(Path manifest) throws IOException {
        String text = new String(Files.readAllBytes(manifest), "UTF-8");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(text);
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing before the startsWith check skips entries such as "../x" that would
                // land outside out.
                Path dest = out.resolve(e.getName()).normalize();
                if (!dest.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                // Parents are created because a zip may list files without their directory
                // entries.
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}

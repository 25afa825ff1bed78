import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LookupSwitchInsnNode;
import org.objectweb.asm.tree.TableSwitchInsnNode;
import org.objectweb.asm.tree.MethodNode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Readies the AARs' classes for the JVM, rewriting in place under the given folder:
 * - classes built against the old support library (SmartRefreshLayout 2.1.0 is) are pointed at the
 *   AndroidX classes that replaced them, as the Android build's Jetifier does;
 * - classes of Java 7 or later whose branching methods carry no stack map frames (the WeChat SDK's:
 *   Android's dex tools never needed them) are marked Java 6, which the JVM verifies without frames.
 */
public class ClassFixes {
    private static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling",
            "android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView",
            "android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    private static final Map<String, String> CLASSES = Map.of(
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");

    static String map(String name) {
        for (Map.Entry<String, String> e : CLASSES.entrySet()) {
            if (name.equals(e.getKey()) || name.startsWith(e.getKey() + "$")) {
                return e.getValue() + name.substring(e.getKey().length());
            }
        }
        for (Map.Entry<String, String> e : PACKAGES.entrySet()) {
            if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
        }
        return name;
    }

    public static void main(String[] args) throws Exception {
        byte[] marker = "android/support/".getBytes(StandardCharsets.UTF_8);
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).toList();
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return ClassFixes.map(internalName);
            }
        };
        for (Path path : classes) {
            byte[] bytes = Files.readAllBytes(path);
            if (contains(bytes, marker)) {
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                bytes = writer.toByteArray();
                Files.write(path, bytes);
            }
            if (lacksFrames(bytes)) {
                bytes[6] = 0;
                bytes[7] = 50;
                Files.write(path, bytes);
            }
        }
    }

    private static boolean lacksFrames(byte[] bytes) {
        if ((((bytes[6] & 0xff) << 8) | (bytes[7] & 0xff)) < 51) return false;
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        for (MethodNode method : node.methods) {
            if (method.instructions == null) continue;
            boolean jumps = !method.tryCatchBlocks.isEmpty(), frames = false;
            for (var insn : method.instructions) {
                if (insn instanceof JumpInsnNode || insn instanceof TableSwitchInsnNode
                        || insn instanceof LookupSwitchInsnNode) jumps = true;
                if (insn instanceof FrameNode) frames = true;
            }
            if (jumps && !frames) return true;
        }
        return false;
    }

    private static boolean contains(byte[] bytes, byte[] marker) {
        outer:
        for (int i = 0; i + marker.length <= bytes.length; i++) {
            for (int j = 0; j < marker.length; j++) if (bytes[i + j] != marker[j]) continue outer;
            return true;
        }
        return false;
    }
}

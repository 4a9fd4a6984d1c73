// Stand-in for Minecraft's VertexConsumer; not the real interface.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector4f;

public class class_4588 {
    /** One array a vertex: x, y, z (after the matrix), r, g, b, a, u, v, overlay, light, nx, ny, nz. */
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] current = new float[14];

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector4f p = matrix.transform(new Vector4f(x, y, z, 1));
        return put(0, p.x, p.y, p.z);
    }

    public class_4588 method_1336(int r, int g, int b, int a) {
        return put(3, r, g, b, a);
    }

    public class_4588 method_22913(float u, float v) {
        return put(7, u, v);
    }

    public class_4588 method_22922(int overlay) {
        return put(9, overlay);
    }

    public class_4588 method_22916(int light) {
        return put(10, light);
    }

    public class_4588 method_22914(float x, float y, float z) {
        return put(11, x, y, z);
    }

    public void method_1344() {
        vertices.add(current.clone());
    }

    private class_4588 put(int at, float... values) {
        System.arraycopy(values, 0, current, at, values.length);
        return this;
    }
}

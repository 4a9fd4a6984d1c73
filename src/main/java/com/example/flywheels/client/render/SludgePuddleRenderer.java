/*
 * Draws a sludge puddle entity as one flat, fixed-size textured square placed just above the
 * entity's position and lit by the block light at its block, then hands off to the base renderer.
 * The texture identifier feeds both the quad's buffer and method_3931.
 */
package com.example.flywheels.client.render;

import com.example.flywheels.entity.SludgePuddleEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class SludgePuddleRenderer extends class_897<SludgePuddleEntity> {
    /**
     * The same identifier selects the quad's render layer and is what method_3931 reports, so
     * changing it here changes both.
     */
    private static final class_2960 SLUDGE_TEXTURE = new class_2960("flywheelsoffate", "textures/entity/sludge_puddle.png");

    public SludgePuddleRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(SludgePuddleEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // The small 0.003 lift keeps the quad slightly above the surface the entity sits on
        // instead of in exactly the same plane.
        matrices.method_22904(0.0D, 0.003D, 0.0D);
        // The quad is built in its local XY plane with z zero, and the 0,0,1 normal given per
        // vertex is in that same local frame, so this 90 degree turn sets its drawn orientation.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
        
        // Light is sampled from the world at the entity's block instead of using the light
        // argument, which is only passed on to super.
        int blockLight = class_761.method_23794(entity.method_37908(), entity.method_24515());
        // Half-width of the square: corners run from -1.5 to 1.5, covering a 3 by 3 area.
        float radius = 1.5f;

        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23689(SLUDGE_TEXTURE));
        Matrix4f matrix4f = matrices.method_23760().method_23761();
        
        // push vertices
        vertexConsumer.method_22918(matrix4f, -radius, -radius, 0.0F).method_1336(255, 255, 255, 220).method_22913(0.0F, 0.0F).method_22922(class_4608.field_21444).method_22916(blockLight).method_22914(0, 0, 1).method_1344();
        // Corners go (-r,-r), (-r,r), (r,r), (r,-r) with UVs (0,0), (0,1), (1,1), (1,0), one
        // continuous winding around the square, and each vertex carries alpha 220 of 255.
        vertexConsumer.method_22918(matrix4f, -radius, radius, 0.0F).method_1336(255, 255, 255, 220).method_22913(0.0F, 1.0F).method_22922(class_4608.field_21444).method_22916(blockLight).method_22914(0, 0, 1).method_1344();
        vertexConsumer.method_22918(matrix4f, radius, radius, 0.0F).method_1336(255, 255, 255, 220).method_22913(1.0F, 1.0F).method_22922(class_4608.field_21444).method_22916(blockLight).method_22914(0, 0, 1).method_1344();
        vertexConsumer.method_22918(matrix4f, radius, -radius, 0.0F).method_1336(255, 255, 255, 220).method_22913(1.0F, 0.0F).method_22922(class_4608.field_21444).method_22916(blockLight).method_22914(0, 0, 1).method_1344();
        
        // The stack is restored before super runs, so the base renderer gets the transform it was
        // given, without the lift and turn above.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(SludgePuddleEntity entity) {
        return SLUDGE_TEXTURE;
    }
}

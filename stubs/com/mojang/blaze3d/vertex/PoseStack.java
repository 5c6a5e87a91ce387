// Stand-in for the game's pose stack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
    public float[] pose = {0, 0, 1};
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();

    public void pushPose() { saved.push(pose.clone()); }

    public void popPose() { pose = saved.pop(); }

    public void translate(float x, float y, float z) {
        pose[0] += x * pose[2];
        pose[1] += y * pose[2];
    }

    /**
     * Y and z ignored; the game scales all axes.
     */
    public void scale(float x, float y, float z) { pose[2] *= x; }
}

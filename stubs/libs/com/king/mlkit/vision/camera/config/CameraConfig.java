// Stand-in for com.king.mlkit.vision.camera.config.CameraConfig (ML Kit camera-core library):
// the camera options a CameraScan is set up with. The stand-in camera reads its frames from an
// image file, so the configuration only describes the wanted frame shape.
package com.king.mlkit.vision.camera.config;

import androidx.camera.core.AspectRatio;

public class CameraConfig {

    /**
     * The preview/analysis aspect ratio wanted, one of androidx.camera.core.AspectRatio's
     * constants. The base configuration asks for the camera's default, 4:3.
     */
    public int getAspectRatio() {
        return AspectRatio.RATIO_4_3;
    }
}

/*
 * Stand-in for Lottie's animation view (a renderer served only as an AAR that needs appcompat).
 * It loads the raw Lottie file and, on play, shows the fill colour of its first shape as one
 * still oval or rectangle; it doesn't animate.
 */
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LottieAnimationView extends ImageView {
    private JSONObject composition;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        try (InputStream in = getResources().openRawResource(rawRes)) {
            composition = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition", e);
        }
    }

    public void playAnimation() {
        if (composition == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        JSONArray shapes = composition.optJSONArray("layers").optJSONObject(0).optJSONArray("shapes");
        for (int i = 0; i < shapes.length(); i++) {
            JSONObject shape = shapes.optJSONObject(i);
            if ("el".equals(shape.optString("ty"))) {
                drawable.setShape(GradientDrawable.OVAL);
            } else if ("fl".equals(shape.optString("ty"))) {
                JSONArray c = shape.optJSONObject("c").optJSONArray("k");
                drawable.setColor(Color.argb((float) c.optDouble(3, 1), (float) c.optDouble(0),
                        (float) c.optDouble(1), (float) c.optDouble(2)));
            }
        }
        setImageDrawable(drawable);
    }
}

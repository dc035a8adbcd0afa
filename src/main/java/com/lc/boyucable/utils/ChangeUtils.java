/*
 * Applies the app's theme colour to text, backgrounds, strokes and icons. Every colour except the
 * icon colour comes through getMainColor. It reads the stored main colour string from
 * BaseApplication.basePreferences, then falls back to the app's main_color resource, then to a
 * built-in constant. parseColor turns empty or malformed strings into null, so each step falls
 * through to the next instead of throwing. The background methods call mutate() before recolouring
 * a drawable, which keeps its shape and corners and leaves other views that share the resource
 * unchanged.
 */
package com.lc.boyucable.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.boyucable.BaseApplication;

/**
 * 主题色（平台配色）：颜色由 ColorMatchingGet 取回后存在 BasePreferences 里，
 * 没有配色时用 app 自己的 main_color。
 */
public class ChangeUtils {

    //资源里也没有 main_color 时的默认主色
    private static final int DEFAULT_MAIN_COLOR = 0xFFE60012;

    /**
     * 文字用主色
     */
    public static void setTextColor(TextView textView) {
        textView.setTextColor(getMainColor(textView.getContext()));
    }

    /**
     * 背景用主色，背景原有的形状（圆角等）保留
     */
    public static void setViewColor(View view) {
        // There are three cases. A missing or plain-colour background is replaced by a solid
        // colour. A GradientDrawable keeps its shape and only gets a new fill. Anything else, such
        // as a bitmap or layer drawable, is tinted with SRC_IN so its non-transparent pixels take
        // the colour.
        int color = getMainColor(view.getContext());
        Drawable background = view.getBackground();
        if (background == null || background instanceof ColorDrawable) {
            view.setBackgroundColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            // mutate() comes before the filter so the tint does not reach other views that use the
            // same drawable resource.
            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 背景用主色到渐变色（主色加透明度）的左右渐变，背景原有的形状保留
     */
    public static void setViewBackground(View view) {
        int[] colors = {getMainColor(view.getContext()), getJianbianColor(view.getContext())};
        Drawable background = view.getBackground();
        // Same three-way split as setViewColor, except that a missing or plain background becomes
        // a new left-to-right gradient. Other drawables only get the main colour, because a colour
        // filter cannot express a gradient.
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background.mutate();
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(colors);
        } else if (background == null || background instanceof ColorDrawable) {
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        } else {
            background.mutate().setColorFilter(colors[0], PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 描边用主色，宽 width 像素
     */
    public static void setstroke(TextView textView, int width) {
        int color = getMainColor(textView.getContext());
        Drawable background = textView.getBackground();
        GradientDrawable drawable;
        // An existing shape drawable keeps its fill and gains a stroke. Otherwise a new shape is
        // made: it copies the colour of a plain colour background, or is transparent for no
        // background or any other drawable type, so only the border shows.
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
            drawable.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT);
            textView.setBackground(drawable);
        }
        drawable.setStroke(width, color);
    }

    /**
     * 图标着图片主色；没有配色时去掉着色，显示图标本来的颜色
     */
    public static void setImageColor(ImageView imageView) {
        // Uses the separate image colour preference rather than the main colour, and has no
        // resource fallback.
        Integer color = parseColor(preferencesImageColor());
        if (color == null) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 图标着给定的颜色值（未选中时的灰色）
     */
    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * 图标着颜色资源 colorRes 的颜色
     */
    public static void setImageColorNew(ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorRes), PorterDuff.Mode.SRC_IN);
    }

    /**
     * 主色：配色里的主色，没有时为 app 的 main_color
     */
    public static int getMainColor(Context context) {
        // When basePreferences is null, or its string is empty or cannot be parsed, the resource
        // or constant fallback is used.
        Integer color = null;
        if (BaseApplication.basePreferences != null) {
            color = parseColor(BaseApplication.basePreferences.getMainTextColorString());
        }
        return color != null ? color : getDefaultColor(context);
    }

    //渐变色：有配色时用配色里存的渐变色，否则为主色加 0xCC 的透明度
    //（取配色失败时只清空主色，渐变色会留着旧值，所以主色为空时不用它）
    private static int getJianbianColor(Context context) {
        Integer color = null;
        if (BaseApplication.basePreferences != null
                && parseColor(BaseApplication.basePreferences.getMainTextColorString()) != null) {
            color = parseColor(BaseApplication.basePreferences.getJianbianColorString());
        }
        // Fallback example: main 0xFF112233 masked to 0x00112233 and ORed with 0xCC000000 gives
        // 0xCC112233, the same colour at about 80% opacity.
        return color != null ? color : (getMainColor(context) & 0x00FFFFFF) | 0xCC000000;
    }

    private static String preferencesImageColor() {
        return BaseApplication.basePreferences == null ? null : BaseApplication.basePreferences.getImageColor();
    }

    private static int getDefaultColor(Context context) {
        if (context != null) {
            // The resource is looked up by name at run time, so a missing main_color gives id 0
            // rather than a build error.
            int id = context.getResources().getIdentifier("main_color", "color", context.getPackageName());
            if (id != 0) {
                return ContextCompat.getColor(context, id);
            }
        }
        // Also returned when context is null.
        return DEFAULT_MAIN_COLOR;
    }

    //"#RRGGBB" / "#AARRGGBB"，空或格式不对时为 null
    private static Integer parseColor(String color) {
        if (TextUtil.isNull(color)) {
            return null;
        }
        String value = color.trim();
        // Accepts values stored without the leading '#': "FF0000" becomes "#FF0000".
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            // Color.parseColor throws IllegalArgumentException on unknown formats. Turning that
            // into null keeps callers on their fallback.
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

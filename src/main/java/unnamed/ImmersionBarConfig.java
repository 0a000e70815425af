/*
 * Holds the settings for the status bar, navigation bar, keyboard handling and tinted views as
 * public mutable fields with defaults, which callers read and write directly. Its only behaviour
 * is clone, which yields a shallow copy. The @ColorInt and @FloatRange annotations are checked by
 * lint tools, not at run time, so an out-of-range alpha such as 1.5f is stored unchanged.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>沉浸式属性配置类<p/>
 */
public class ImmersionBarConfig implements Cloneable {

    /**
     * 状态栏颜色的画笔的颜色
     */
    @ColorInt
    public int statusBarTintColor = Color.TRANSPARENT;

    /**
     * 导航栏颜色的画笔的颜色
     */
    @ColorInt
    public int navigationBarTintColor = Color.BLACK;

    /**
     * 状态栏颜色
     */
    public int statusBarColorFallback = Color.BLACK;

    /**
     * 状态栏颜色的透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float statusBarAlpha = 0.0f;

    /**
     * 导航颜色的透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float navigationBarAlpha = 0.0f;

    /**
     * 状态栏颜色画笔的透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float statusBarTintAlpha = 0.0f;

    /**
     * 导航栏颜色画笔的透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float navigationBarTintAlpha = 0.0f;

    /**
     * 是否使用fitsSystemWindows属性
     */
    public boolean fitsSystemWindows = false;

    /**
     * 是否监听键盘
     */
    public boolean keyboardEnable = false;

    /**
     * 隐藏栏
     */
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;

    /**
     * 状态栏深色字体
     */
    public boolean statusBarDarkFont = false;

    /**
     * 导航栏深色图标
     */
    public boolean navigationBarDarkIcon = false;

    /**
     * 是否支持自动状态栏暗色字体
     */
    public boolean autoStatusBarDarkMode = false;

    /**
     * 是否支持自动导航暗色图标
     */
    public boolean autoNavigationBarDarkMode = false;

    /**
     * statusBarFullAlpha and navigationBarFullAlpha below start at 0.0f and share the 0 to 1
     * declared range of the other alpha fields.
     */
    @FloatRange(from = 0f, to = 1f)
    public float statusBarFullAlpha = 0.0f;

    @FloatRange(from = 0f, to = 1f)
    public float navigationBarFullAlpha = 0.0f;

    /**
     * 导航栏和状态栏是否全屏
     */
    public boolean fullScreenEnabled = true;

    /**
     * 状态栏内容颜色
     */
    @ColorInt
    public int statusBarContentColor = Color.BLACK;

    /**
     * 导航栏内容颜色
     */
    @ColorInt
    public int navigationBarContentColor = Color.BLACK;

    /**
     * 视图的着色属性
     */
    public Map<View, Map<Integer, Integer>> viewTintMap = new HashMap<>();

    /**
     * 视图透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float viewAlpha = 0.0f;

    /**
     * 视图颜色
     */
    @ColorInt
    public int viewColor = Color.TRANSPARENT;

    /**
     * 视图内容颜色
     */
    @ColorInt
    public int viewTintColor = Color.BLACK;

    /**
     * 视图内容透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float viewTintAlpha = 0.0f;

    /**
     * Has no initializer, so it starts as 0, the same int value as Color.TRANSPARENT; the same
     * holds for customColorTemp below.
     */
    @ColorInt
    public int customColor;

    @ColorInt
    public int customColorTemp;

    /**
     * 是否初始化
     */
    public boolean initialized = false;

    /**
     * 状态栏是否可用
     */
    public boolean statusBarEnable = true;

    /**
     * 是否有导航栏
     */
    public boolean hasNavigationBar = false;

    /**
     * Starts false like keyboardEnable, while navigationBarWithKeyboard, statusBarWithKeyboard and
     * fitKeyboard below start true.
     */
    public boolean keyboardVisible = false;

    /**
     * 键盘模式
     */
    public int keyboardAdjustMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;

    public boolean navigationBarWithKeyboard = true;

    public boolean statusBarWithKeyboard = true;

    /**
     * 是否适配状态栏和ActionBar
     */
    public boolean fitActionBar = true;

    public boolean fitKeyboard = true;

    /**
     * 状态栏监听
     */
    public StatusBarListener statusBarListener;

    /**
     * Like the status bar and keyboard listener fields beside it, this starts as null until a
     * caller assigns it.
     */
    public BarListener barListener;

    /**
     * 键盘监听
     */
    public KeyboardListener keyboardListener;

    /**
     * The View references stored here keep those views reachable as long as this config object is;
     * a clone refers to the same View instances.
     */
    public View navigationBarView;

    public View statusBarView;

    /**
     * super.clone copies each field value as is, so the viewTintMap map, the listeners and the
     * views are shared with the original. Putting an entry into one copy's viewTintMap therefore
     * changes the other's.
     */
    @Override
    public ImmersionBarConfig clone() {
        ImmersionBarConfig o = null;
        try {
            o = (ImmersionBarConfig) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // Implementing Cloneable means Object.clone succeeds, so o holds the copy when returned;
        // null would come back only if the exception above were raised.
        return o;
    }
}

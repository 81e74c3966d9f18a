/*
 * Recolors an ImageView from SkinColorManager's custom and hover colors, picking one approach from
 * what the view holds. A GradientDrawable image is filled. An Integer tag installs a touch
 * listener that swaps in hover-tinted pressed images. A StateListDrawable background or image has
 * its selected state recolored, and any other image gets an SRC_IN color filter. The view adds
 * itself to SkinColorManager's listeners when attached to a window and removes itself when
 * detached, and each run of changeCustomColor reads the colors afresh.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvalio.moxueyuan.R;

public class ThemeImageView extends ImageView implements ThemeUIInterface{

    public ThemeImageView(Context context) {
        super(context);
    }

    public ThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The branches are tried in order and only the first match runs. All of them sit inside the
     * getDrawable() null check, so a view with no image changes nothing, even when its background
     * is a StateListDrawable. Example: an image that is a StateListDrawable, with a
     * StateListDrawable background, takes the background branch and leaves the image untouched.
     */
    @Override
    public void changeCustomColor() {
        int color=SkinColorManager.getInstance().getCustomColorIntValue();
        int hoverColor=SkinColorManager.getInstance().getHoverColorIntValue();
        if(getDrawable()!=null){
            if(getDrawable() instanceof GradientDrawable){//优先判断drawable
                GradientDrawable gradientDrawable=(GradientDrawable)getDrawable();
                gradientDrawable.setColor(color);
                // The shape's border is replaced by a zero-width one in the same color, so the
                // fill color is what shows.
                gradientDrawable.setStroke(0,color);
            }else if(getTag()!=null && getTag() instanceof Integer){
                final int tagIntValue = Integer.parseInt(getTag().toString());
                // The current image is captured before any swap so that release or cancel can
                // restore it. It is filtered with the custom color, while the pressed images use
                // the hover color.
                final Drawable normalDrawable = getDrawable();
                normalDrawable.setColorFilter(color,PorterDuff.Mode.SRC_IN);
                // All five pressed images are loaded and tinted on every call, whatever the tag
                // value, and the listener below keeps references to them.
                final Drawable paizhaoPressDrawable = getResources().getDrawable(R.drawable.sckc_paizhao_btn_pressed);
                final Drawable tupianPressDrawable = getResources().getDrawable(R.drawable.add_upload_tupian_press);
                final Drawable wenziPressDrawable = getResources().getDrawable(R.drawable.sckc_wenzi_btn_pressed);
                final Drawable duanluoPressDrawable = getResources().getDrawable(R.drawable.sckc_duanluoming_btn_pressed);
                final Drawable communityCategoryDrawable = getResources().getDrawable(R.drawable.community_classify_icon_pressed);
                paizhaoPressDrawable.setColorFilter(hoverColor,PorterDuff.Mode.SRC_IN);
                tupianPressDrawable.setColorFilter(hoverColor,PorterDuff.Mode.SRC_IN);
                wenziPressDrawable.setColorFilter(hoverColor,PorterDuff.Mode.SRC_IN);
                duanluoPressDrawable.setColorFilter(hoverColor,PorterDuff.Mode.SRC_IN);
                communityCategoryDrawable.setColorFilter(hoverColor,PorterDuff.Mode.SRC_IN);
                // Each call sets a new listener in place of any earlier one. The listener closes
                // over the drawables tinted in this call, so a later color change reaches the
                // pressed look only when changeCustomColor runs again.
                this.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                // Tags outside 1 to 5 leave the image unchanged on press, but
                                // release or cancel still restores normalDrawable.
                                switch (tagIntValue) {
                                    case 1:
                                        setImageDrawable(paizhaoPressDrawable);
                                        break;
                                    case 2:
                                        setImageDrawable(tupianPressDrawable);
                                        break;
                                    case 3:
                                        setImageDrawable(wenziPressDrawable);
                                        break;
                                    case 4:
                                        setImageDrawable(duanluoPressDrawable);
                                        break;
                                    case 5:
                                        setImageDrawable(communityCategoryDrawable);
                                        break;
                                }
                            }
                            break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {//如果直接使用selector，hover的颜色需要预先固定，采用如上处理方式可以动态控制hover颜色
                                setImageDrawable(normalDrawable);
                                break;
                            }
                        }
                        // Returning false leaves the event unconsumed, so the view's own
                        // onTouchEvent still runs after the swap.
                        return false;
                    }
                });
            }else if(getBackground()!=null && getBackground() instanceof StateListDrawable){
                StateListDrawable stateListDrawable=(StateListDrawable)getBackground();
                // Only the selected state's drawable is changed, and only when it is a
                // GradientDrawable. Its border becomes a 1-pixel stroke in the custom color, and
                // other states keep their colors.
                Drawable drawableSelected=SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable,android.R.attr.state_selected);
                if(drawableSelected instanceof GradientDrawable){
                    GradientDrawable gradientDrawable=(GradientDrawable)drawableSelected;
                    gradientDrawable.setStroke(1,color);
                }
            }else if(getDrawable() instanceof StateListDrawable){
                StateListDrawable stateListDrawable=(StateListDrawable)getDrawable();
                // Here the selected state's drawable is tinted whatever its type; a null result is
                // skipped, and the other states are left as they are.
                Drawable drawableSelected=SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable,android.R.attr.state_selected);
                if(drawableSelected!=null){
                    drawableSelected.setColorFilter(color,PorterDuff.Mode.SRC_IN);
                }
            }else{
                // Fallback for bitmaps and any other drawable type: SRC_IN keeps the image's shape
                // and alpha but paints it in the custom color.
                getDrawable().setColorFilter(color,PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Paired with onDetachedFromWindow, so SkinColorManager holds this view only while it is
     * attached.
     */
    @Override
    protected void onAttachedToWindow() {
        SkinColorManager.getInstance().addListener(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        SkinColorManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}

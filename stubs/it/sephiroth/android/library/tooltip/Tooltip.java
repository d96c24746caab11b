// Stand-in for it.sephiroth.android.library.tooltip (android-target-tooltip), which no registry
// serves here. Written from the project's calls: a small bubble with the text, above its anchor
// with an optional arrow pointing at it, laid over the anchor's window (so it shows on the screen
// and in a drawing of the decor view). It closes by its policy: a touch inside or outside the
// bubble closes it and is consumed or passed on to the views beneath as the policy says, and it
// closes on its own after the policy's time.
package it.sephiroth.android.library.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Tooltip {
    private static final int DEFAULT_COLOR = Color.parseColor("#DD333333");

    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        TooltipOverlay overlay = new TooltipOverlay(context, builder);
        return new TooltipView() {
            @Override
            public void show() {
                overlay.showTooltip();
            }

            @Override
            public void hide() {
                overlay.hideTooltip();
            }

            @Override
            public boolean isShown() {
                return overlay.showing;
            }
        };
    }

    /**
     * Only TOP exists in this stub, while the library's Gravity also offers LEFT, RIGHT, BOTTOM
     * and CENTER.
     */
    public enum Gravity {
        TOP
    }

    public interface TooltipView {
        void show();

        void hide();

        boolean isShown();
    }

    public static class Builder {
        private final int id;
        private View anchor;
        private Gravity gravity;
        private ClosePolicy closePolicy = new ClosePolicy();
        private long showDuration;
        private int styleId;
        private CharSequence text;
        private boolean arrow;
        private AnimationBuilder floatingAnimation;

        public Builder() {
            this(0);
        }

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            // The gravity is stored but never read: placeBubble always puts the bubble above the
            // anchor, unlike the library, which places it on the side the gravity names.
            this.gravity = gravity;
            return this;
        }

        /** milliseconds: time after which the tooltip closes on its own (0: never). */
        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            this.showDuration = milliseconds;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            this.floatingAnimation = animation;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public static class ClosePolicy {
        private boolean insideClose;
        private boolean insideConsume;
        private boolean outsideClose;
        private boolean outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideClose = close;
            insideConsume = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideClose = close;
            outsideConsume = consume;
            return this;
        }
    }

    /** The bubble floating up and down by radius dp, each way in duration ms. */
    public static class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder(8, 400);

        private final int radiusDp;
        private final long duration;

        private AnimationBuilder(int radiusDp, long duration) {
            this.radiusDp = radiusDp;
            this.duration = duration;
        }
    }

    /** Full-window layer holding the bubble; it takes a touch only where the policy consumes it. */
    private static class TooltipOverlay extends FrameLayout {
        private final Builder builder;
        private final LinearLayout bubble;
        private final ArrowView arrow;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable hideRunnable = this::hideTooltip;
        private final int[] anchorLocation = new int[2];
        private final int[] overlayLocation = new int[2];
        private final ViewTreeObserver.OnPreDrawListener followAnchor = () -> {
            // Moves the bubble with its anchor (scrolling, layout changes).
            if (anchorMoved()) requestLayout();
            return true;
        };
        private ValueAnimator floating;
        private boolean showing;

        TooltipOverlay(Context context, Builder builder) {
            super(context);
            this.builder = builder;
            setClipChildren(false);
            setTranslationZ(dp(24));

            TextView textView = builder.styleId != 0
                    ? new TextView(context, null, 0, builder.styleId)
                    : new TextView(context);
            textView.setText(builder.text);
            if (textView.getBackground() == null) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(DEFAULT_COLOR);
                background.setCornerRadius(dp(4));
                textView.setBackground(background);
                textView.setTextColor(Color.WHITE);
                textView.setPadding(dp(12), dp(8), dp(12), dp(8));
            }

            bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (builder.arrow) {
                arrow = new ArrowView(context, colorOf(textView.getBackground()));
                bubble.addView(arrow, new LinearLayout.LayoutParams(dp(14), dp(8)));
            } else {
                arrow = null;
            }
            addView(bubble, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void showTooltip() {
            if (showing) return;
            showing = true;
            setVisibility(VISIBLE);
            // Still in the window when shown again before the removal after a hide has run.
            if (getParent() == null) {
                ViewGroup root = (ViewGroup) builder.anchor.getRootView();
                root.addView(this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            getViewTreeObserver().addOnPreDrawListener(followAnchor);
            if (builder.floatingAnimation != null) {
                float radius = dp(builder.floatingAnimation.radiusDp);
                floating = ObjectAnimator.ofFloat(bubble, View.TRANSLATION_Y, -radius, radius);
                floating.setDuration(builder.floatingAnimation.duration);
                floating.setRepeatMode(ValueAnimator.REVERSE);
                floating.setRepeatCount(ValueAnimator.INFINITE);
                floating.start();
            }
            if (builder.showDuration > 0) handler.postDelayed(hideRunnable, builder.showDuration);
        }

        void hideTooltip() {
            if (!showing) return;
            showing = false;
            handler.removeCallbacks(hideRunnable);
            if (floating != null) {
                floating.cancel();
                floating = null;
            }
            getViewTreeObserver().removeOnPreDrawListener(followAnchor);
            // Gone at once; taken out of the window after the touch being dispatched, if any.
            setVisibility(GONE);
            handler.post(() -> {
                if (!showing && getParent() != null) ((ViewGroup) getParent()).removeView(this);
            });
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (!showing) return false;
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
            boolean inside = event.getX() >= bubble.getLeft() && event.getX() < bubble.getRight()
                    && event.getY() >= bubble.getTop() + bubble.getTranslationY()
                    && event.getY() < bubble.getBottom() + bubble.getTranslationY();
            ClosePolicy policy = builder.closePolicy;
            boolean close = inside ? policy.insideClose : policy.outsideClose;
            boolean consume = inside ? policy.insideConsume : policy.outsideConsume;
            if (close) hideTooltip();
            // Not consumed: the window hands the touch on to the views beneath.
            return consume;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            placeBubble();
        }

        private boolean anchorMoved() {
            int x = anchorLocation[0];
            int y = anchorLocation[1];
            builder.anchor.getLocationInWindow(anchorLocation);
            return x != anchorLocation[0] || y != anchorLocation[1];
        }

        /** Above the anchor, centred on it and kept inside the window; the arrow points at it. */
        private void placeBubble() {
            View anchor = builder.anchor;
            anchor.getLocationInWindow(anchorLocation);
            getLocationInWindow(overlayLocation);
            int anchorX = anchorLocation[0] - overlayLocation[0];
            int anchorY = anchorLocation[1] - overlayLocation[1];
            int width = bubble.getMeasuredWidth();
            int height = bubble.getMeasuredHeight();
            int anchorCenter = anchorX + anchor.getWidth() / 2;
            int x = Math.max(0, Math.min(anchorCenter - width / 2, getWidth() - width));
            int y = Math.max(0, anchorY - height);
            bubble.layout(x, y, x + width, y + height);
            if (arrow != null) {
                int arrowLeft = anchorCenter - x - arrow.getWidth() / 2;
                arrowLeft = Math.max(0, Math.min(arrowLeft, width - arrow.getWidth()));
                arrow.setTranslationX(arrowLeft - arrow.getLeft());
            }
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    getResources().getDisplayMetrics());
        }

        private static int colorOf(Drawable background) {
            if (background instanceof ColorDrawable) return ((ColorDrawable) background).getColor();
            if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null)
                return ((GradientDrawable) background).getColor().getDefaultColor();
            return DEFAULT_COLOR;
        }
    }

    /** A small triangle pointing down at the anchor. */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(0, 0);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() / 2f, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}

/*
 * Turns an HTML-like news body into a vertical stack of text views and full-width images, kept in
 * their original order. setContent splits the text at each img tag and sizes each image from its
 * data-width and data-height attributes. setNews supplies the item passed to the gallery when an
 * image is tapped. The image list given to setContent maps a tapped image's URL to its gallery
 * offset, so setContent must run before an image can be clicked.
 */
package com.bellerel.footbagram.ui.customControll;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.util.ColorResolver;
import app.glide.util.FontUtils;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.models.News.NewsImageBean;
import com.bellerel.footbagram.ui.activities.ImageGalleryActivity;
import com.bellerel.footbagram.utils.DateUtils;
import com.bellerel.mkdevlibrary.customControll.TextviewJustify.TextViewEx;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsView extends LinearLayout implements View.OnClickListener {

    private List<NewsImageBean> images;
    private DataBean newsData;

    public NewsView(Context context, AttributeSet attrs) {

        super(context, attrs);
        initialize();
    }

    private void initialize() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setContent(String text, List<NewsImageBean> images) {
        this.images = images;
        // Group 1 captures the quoted src value, and group 0 is the whole tag, which is searched
        // again for the size attributes.
        Pattern p = Pattern.compile("<[iI][mM][gG][^>]+[sS][rR][cC]\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>");
        Matcher m = p.matcher(text);
        int start = 0;
        while (m.find()) {
            //find all the img urls to split them with text
            addText(text.substring(start, m.start(0)));
            if (m.group(0) != null) {
                String src = m.group(0);
                float aspectRatio = 0;
                try {
                    // If either attribute is missing, extractAttribute returns null and parseInt
                    // throws, so aspectRatio stays 0 and the image wraps its content.
                    int w = Integer.parseInt(extractAttribute("data-width", src));
                    int h = Integer.parseInt(extractAttribute("data-height", src));
                    aspectRatio = ((float) w / h);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                addImage(m.group(1), aspectRatio);
            }
            // The next text piece starts after this tag, and the text after the last tag is added
            // once the loop ends.
            start = m.end(0);
        }
        addText(text.substring(start));
    }

    public void setNews(DataBean newsData) {
        this.newsData = newsData;
    }

    private String extractAttribute(String name, String src) {
        // The value must be double-quoted and contain no whitespace, and the first match wins.
        Pattern media = Pattern.compile(name + "=\"(\\S+)\"");
        Matcher m = media.matcher(src);
        if (m.find()) {
            return m.group(1);
        } else {
            return null;
        }
    }

    private void addImage(String url, float aspectRatio) {
        float imageHeight;
        // A screen width of 1080 and a ratio of 1.5 give a height of 720, then capped at half the
        // screen height. WRAP_CONTENT is negative, so the cap never replaces it.
        if (aspectRatio == 0) {
            imageHeight = LayoutParams.WRAP_CONTENT;
        } else {
            imageHeight = ColorResolver.getScreenWidth() / aspectRatio;
        }
        //limit height
        float maxHeight = ColorResolver.getScreenHeight() / 2;
        imageHeight = imageHeight > maxHeight ? maxHeight : imageHeight;

        ImageView iv = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) imageHeight);
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The tag keeps the URL so onClick can work out which image was tapped.
        iv.setTag(url);
        iv.setOnClickListener(this);

        AppRequestBuilder builder =  GlideApp.with(getContext()).load(url);
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC );
        builder.placeholder(R.mipmap.img_not_found_h1);
        builder.error(R.mipmap.img_not_found_h1);
        builder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(iv);
        addView(iv);
    }

    public void setTextFontSize(int size) {
        int cnt = getChildCount();
        // Only TextView children change, and the new size is read as sp.
        for (int i = 0; i < cnt; i++) {
            View v = getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }

    private void addText(String text) {
        text = text.replaceAll("به گزارش \"ورزش سه\"،", "به گزارش \"خبر ورزشی\"،")
                .replaceAll("به گزارش \"ورزش\u200cسه\"،", "به گزارش \"خبر ورزشی\"،")
                .replaceAll("به گزارش ورزش سه", "به گزارش \"خبر ورزشی\"")
                .replaceAll("وبسایت رسمی برنامه نود", "وبسایت رسمی خبرگزاری خبرآنلاین")
                .replaceAll("به گزارش وب سایت نود", "به گزارش خبرگزاری خبرآنلاین")
                .replaceAll("به گزارش سایت نود،", "به گزارش خبرگزاری خبرآنلاین،");
        TextViewEx tv = new TextViewEx(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, ColorResolver.dimenToPx(R.dimen.news_detail_padding_left_right), 0,
                ColorResolver.dimenToPx(R.dimen.news_detail_padding_left_right));
        tv.setLayoutParams(lp);
        // Newlines are removed before Html.fromHtml, and the result is flattened to a plain
        // string, so markup styling is dropped.
        tv.setText(Html.fromHtml(text.replaceAll("\n", "").trim()).toString(), true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sdp));
        tv.setTypeface(FontUtils.getTypeface(getContext()));
        addView(tv);
    }

    @Override
    public void onClick(View v) {
        if (v instanceof ImageView) {
            String url = (String) v.getTag();
            Intent i1 = new Intent(getContext(), ImageGalleryActivity.class);
            // NEW_TASK is set because the activity is started from the view's context, which need
            // not be an activity.
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i1.putExtra("news", newsData);
            i1.putExtra("offset", findImageIndex(url));
            getContext().startActivity(i1);
        }
    }

    private int findImageIndex(String url) {
        // Both URLs go through DateUtils.normalizeUrl and are compared without case. If nothing
        // matches, the offset falls back to 0, the first image.
        for (int i = 0; i < images.size(); i++) {
            if (DateUtils.normalizeUrl(images.get(i).getUrl(0)).equalsIgnoreCase(DateUtils.normalizeUrl(url))) {
                return i;
            }
        }
        return 0;
    }
}

/*
 * Course video player that adds nothing to the library's VideoView; its three constructors pass
 * context, attributes and default style straight through, so it can be built in code or inflated
 * from XML.
 */
package com.selsato.kids.main.course.study.v;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.player.VideoView;

//课程视频播放器
public class CourseVideoView extends VideoView {

    public CourseVideoView(@NonNull Context context) {
        super(context);
    }

    public CourseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

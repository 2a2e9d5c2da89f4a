/*
 * Declares the one callback through which a module adjusts a GlideBuilder's options. It is marked
 * deprecated.
 */
package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface GlideModule {

  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}

package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selsato.b_applib.image.module.CacheGlideModule;
import com.selsato.b_applib.image.module.OkhttpGlideModule;

/**
 * The class that Glide's annotation processor (not run in this build) generates from the app's
 * {@code @GlideModule} classes: the app module CacheGlideModule with the library module
 * OkhttpGlideModule. Glide looks it up by this name when it starts.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final CacheGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new CacheGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    new OkhttpGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }
}

package com.google.android.exoplayer2.extractor.flac;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/** Factory that delegates to {@link FlacExtractor}. */
public final class b implements ExtractorsFactory {

  /**
   * The class is stateless, so this single shared instance can serve every caller.
   */
  public static final b a = new b();

  @Override
  public final Extractor[] createExtractors() {
    return FlacExtractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // The interface default, which ignores the URI and headers.
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }
}

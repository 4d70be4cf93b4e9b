/*
 * Wraps a Google Mobile Ads AdSize in a small value type with a fixed set of preset sizes. Width,
 * height, equality, hashing and the text form all come from the wrapped AdSize, so two
 * BannerAdSize objects are equal exactly when their AdSize values are.
 */
package app.ads;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class BannerAdSize {
  public static final BannerAdSize SMART_BANNER = new BannerAdSize(-1, -2, "mb");
  public static final BannerAdSize BANNER = new BannerAdSize(320, 50, "mb");
  public static final BannerAdSize MEDIUM_RECTANGLE = new BannerAdSize(300, 250, "as");
  public static final BannerAdSize FULL_BANNER = new BannerAdSize(468, 60, "as");
  public static final BannerAdSize LEADERBOARD = new BannerAdSize(728, 90, "as");
  public static final BannerAdSize WIDE_SKYSCRAPER = new BannerAdSize(160, 600, "as");

  private final AdSize adSize;

  /**
   * Each preset goes through here to the public constructor with a new AdSize of the given width
   * and height.
   */
  private BannerAdSize(int width, int height, String type) {
    this(new AdSize(width, height));
  }

  public BannerAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public final int getWidth() {
    return adSize.getWidth();
  }


  public final int getHeight() { 
    return adSize.getHeight();
  }

  @Override
  public final boolean equals(Object other) {
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof BannerAdSize)) {
      return false;
    }
    BannerAdSize that = (BannerAdSize) other;
    return this.adSize.equals(that.adSize);
  }

  @Override
  public final int hashCode() {
    return adSize.hashCode();
  }

  @Override
  public final String toString() {
    return adSize.toString();
  }
}

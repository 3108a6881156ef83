/*
 * Serves three callback roles. It formats chat dates as Today, Yesterday or day-month-year; it
 * reads an app's target SDK version as text; and it rebuilds player Rating or AudioAttributes
 * objects from a Bundle. Only fromBundle looks at kind: kind 1 restores a Rating, and every other
 * kind restores an AudioAttributes. Four shared instances, with kinds 0, 1, 3 and 4, are created
 * once in the static block.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.Assertions;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Date;

import com.stfalcon.chatkit.utils.DateFormatter;

public final class CreatorHub implements DateFormatter.Formatter, Bundleable.Creator, LibraryVersionComponent.VersionExtractor {
   /**
    * Read only by fromBundle. The format and extract methods behave the same for every instance.
    */
   public final int kind;
   public static final CreatorHub defaultCreator;
   public static final CreatorHub ratingCreator;
   public static final CreatorHub thirdCreator;
   public static final CreatorHub fourthCreator;

   public CreatorHub(int kind) {
      this.kind = kind;
   }

   @Override
   public final String format(Date date) {
      // Today is tested before yesterday. Any other date, past or future, falls through to the
      // day-month-year template.
      return DateFormatter.isToday(date) ? "Today" : (DateFormatter.isYesterday(date) ? "Yesterday" : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
   }

   @Override
   public final String extract(Object context) {
      // The argument must be a Context or the cast throws. A null ApplicationInfo gives an empty
      // result instead of a version number.
      ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
      return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
   }

   @Override
   public final Bundleable fromBundle(Bundle bundle) {
      int kind = this.kind;
      switch (kind) {
         case 1:
            {
               // Bundle keys are base-36 strings of small integers, so 0 becomes key "0". The
               // rating type is read from it with -1 when absent, and any type outside 0 to 3
               // throws.
               int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
               Rating rating;
               if (ratingType != 0) {
                  if (ratingType != 1) {
                     if (ratingType != 2) {
                        if (ratingType != 3) {
                           throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
                        }

                        // Thumb ratings are rebuilt by their own creator from the same bundle.
                        rating = ThumbRating.CREATOR.fromBundle(bundle);
                     } else {
                        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                        // Max stars default to 5, and a stored value of exactly -1 means unrated.
                        // For example, {0:2, 1:5} with key 2 absent gives an unrated 5-star
                        // rating.
                        int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
                        float starRating = bundle.getFloat(Integer.toString(2, 36), -1.0F);
                        rating = starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
                     }
                  } else {
                     Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                     float percent = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                     // A stored percent of -1, or a missing key, gives an unrated
                     // PercentageRating.
                     rating = percent == -1.0F ? new PercentageRating() : new PercentageRating(percent);
                  }
               } else {
                  Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                  // Key 1 records whether a heart rating was set, and only then is key 2 read as
                  // the hearted flag. For example, {0:0, 1:true, 2:false} gives a rated,
                  // not-hearted HeartRating.
                  rating = bundle.getBoolean(Integer.toString(1, 36), false)
                          ? new HeartRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new HeartRating();
               }

               return rating;
            }
         default:
            {
               // Each of the five attribute fields, stored under keys 0 to 4, is applied only when
               // its key is present. A missing key leaves the builder's default in place.
               AudioAttributes.Builder builder = new AudioAttributes.Builder();
               if (bundle.containsKey(Integer.toString(0, 36))) {
                  builder.setContentType(bundle.getInt(Integer.toString(0, 36)));
               }

               if (bundle.containsKey(Integer.toString(1, 36))) {
                  builder.setFlags(bundle.getInt(Integer.toString(1, 36)));
               }

               if (bundle.containsKey(Integer.toString(2, 36))) {
                  builder.setUsage(bundle.getInt(Integer.toString(2, 36)));
               }

               if (bundle.containsKey(Integer.toString(3, 36))) {
                  builder.setAllowedCapturePolicy(bundle.getInt(Integer.toString(3, 36)));
               }

               if (bundle.containsKey(Integer.toString(4, 36))) {
                  builder.setSpatializationBehavior(bundle.getInt(Integer.toString(4, 36)));
               }

               return builder.build();
            }
      }
   }

   static {
      // No instance has kind 2. Kinds 0, 3 and 4 all decode AudioAttributes, because fromBundle
      // treats every kind other than 1 the same way.
      defaultCreator = new CreatorHub(0);
      ratingCreator = new CreatorHub(1);
      thirdCreator = new CreatorHub(3);
      fourthCreator = new CreatorHub(4);
   }
}

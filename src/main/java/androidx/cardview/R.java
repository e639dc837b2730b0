package androidx.cardview;

public final class R {
   private R() {}

   public static final class attr {
      public static final int cardBackgroundColor = 2130968730;
      public static final int cardCornerRadius = 2130968731;
      public static final int cardElevation = 2130968732;
      public static final int cardMaxElevation = 2130968734;
      public static final int cardPreventCornerOverlap = 2130968735;
      public static final int cardUseCompatPadding = 2130968736;
      public static final int cardViewStyle = 2130968737;
      public static final int contentPadding = 2130968896;
      public static final int contentPaddingBottom = 2130968897;
      public static final int contentPaddingLeft = 2130968899;
      public static final int contentPaddingRight = 2130968900;
      public static final int contentPaddingTop = 2130968902;

      private attr() {}
   }

   public static final class color {
      public static final int cardview_dark_background = 2131099692;
      public static final int cardview_light_background = 2131099693;
      public static final int cardview_shadow_end_color = 2131099694;
      public static final int cardview_shadow_start_color = 2131099695;

      private color() {}
   }

   public static final class dimen {
      public static final int cardview_compat_inset_shadow = 2131165268;
      public static final int cardview_default_elevation = 2131165269;
      public static final int cardview_default_radius = 2131165270;

      private dimen() {}
   }

   public static final class style {
      public static final int Base_CardView = 2132082703;
      public static final int CardView = 2132082977;
      public static final int CardView_Dark = 2132082978;
      public static final int CardView_Light = 2132082979;

      private style() {}
   }

   public static final class styleable {
      public static final int[] CardView = new int[]{16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736, 2130968896, 2130968897, 2130968899, 2130968900, 2130968902};
      public static final int CardView_android_minHeight = 1;
      public static final int CardView_android_minWidth = 0;
      public static final int CardView_cardBackgroundColor = 2;
      public static final int CardView_cardCornerRadius = 3;
      public static final int CardView_cardElevation = 4;
      public static final int CardView_cardMaxElevation = 5;
      public static final int CardView_cardPreventCornerOverlap = 6;
      public static final int CardView_cardUseCompatPadding = 7;
      public static final int CardView_contentPadding = 8;
      public static final int CardView_contentPaddingBottom = 9;
      public static final int CardView_contentPaddingLeft = 10;
      public static final int CardView_contentPaddingRight = 11;
      public static final int CardView_contentPaddingTop = 12;

      private styleable() {}
   }
}

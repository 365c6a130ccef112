package com.fensadex;

public final class R {
    public static final class anim {
        public static final int slide_in_from_bottom=0x7f040000;
        public static final int slide_in_from_top=0x7f040001;
        public static final int slide_out_to_bottom=0x7f040002;
        public static final int slide_out_to_top=0x7f040003;
        public static final int view_to_left=0x7f040004;
        public static final int view_to_right=0x7f040005;
    }
    public static final class attr {
        /**  Whether or not to draw the auxiliary view inline, as part of a larger UI element.
             This will visually change the look of the control.
         */
        public static final int auxiliary_view_position=0x7f010015;
        /** Sets the number of columns in the StaggeredGridView.
          <p>Must be an integer value, such as "<code>100</code>".
         */
        public static final int column_count=0x7f010017;
        /** Sets the number of columns in the StaggeredGridView in landscape mode.
          <p>Must be an integer value, such as "<code>100</code>".
         */
        public static final int column_count_landscape=0x7f010019;
        /** Sets the number of columns in the StaggeredGridView in portrait mode.
          <p>Must be an integer value, such as "<code>100</code>".
         */
        public static final int column_count_portrait=0x7f010018;
        /**  Whether or not to confirm logout when the logout button is clicked.
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int confirm_logout=0x7f01000c;
        /**  Whether or not to attempt to fetch the currently logged-in user's information.
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int fetch_user_info=0x7f01000d;
        public static final int foreground_color=0x7f010012;
        /**  Horizontal alignment of the like view.
         */
        public static final int horizontal_alignment=0x7f010016;
        public static final int dividerWidth=0x7f01001f;
        /**
           This is an attribute for the header (the text, progress bar, etc.)
        */
        public static final int ptrHeaderBackground=0x7f010021;
        /**
           In places where a background should be given, the value given by this attribute
        will be used to fill in those spots.
         */
        public static final int ptrRefreshableViewBackground=0x7f010020;
        /** Sets the color of any sub text used in the default headers that get pulled down.
          <p>This is a color value of the form "<code>#rgb</code>", "<code>#argb</code>",
           "<code>#rrggbb</code>", or "<code>#aarrggb</code>".
         */
        public static final int ptrHeaderSubTextColor=0x7f010023;
        /** Sets the color of any text used in the default headers that get pulled down.
          <p>This is a color value of the form "<code>#rgb</code>", "<code>#argb</code>",
           "<code>#rrggbb</code>", or "<code>#aarrggb</code>".
         */
        public static final int ptrHeaderTextColor=0x7f010022;
        /**  Supported modes for pull-to-refresh.
          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>disabled</code></td><td>0x0</td><td>Disable Pull-to-Refresh</td></tr>
          <tr><td><code>pullFromStart</code></td><td>0x1</td><td>Only allow the user to Pull from the start of the View</td></tr>
          <tr><td><code>pullFromEnd</code></td><td>0x2</td><td>Only allow the user to Pull from the end of the View</td></tr>
          <tr><td><code>both</code></td><td>0x3</td><td>Allow the user to both Pull from the start, from the end</td></tr>
          <tr><td><code>manualOnly</code></td><td>0x4</td><td>Disables Pull-to-Refresh gesture handling, but allows manually setting refresh state.</td></tr>
          </table>
         */
        public static final int ptrMode=0x7f010024;
        /**  Whether the indicator is shown for Pull-to-Refresh.
         */
        public static final int ptrShowIndicator=0x7f010025;
        /**
         **  Whether Android's built-in Over Scroll should be utilised for
         * Pull-to-Refresh.
         */
        public static final int ptrOverScroll=0x7f010029;
        /** A drawable to use as the left/start image.
         * @see #ptrDrawableEnd
         */
        public static final int ptrDrawableStart=0x7f010027;
        /** A drawable to use as the right/end image.
         * @see #ptrDrawableStart
         */
        public static final int ptrDrawableEnd=0x7f010028;
        public static final int ptrHeaderTextAppearance=0x7f01002a;
        public static final int ptrSubHeaderTextAppearance=0x7f01002b;
        /**
         **  Allows you to specify which animation style should be used for
         * the PullToRefresh View.
         */
        public static final int ptrAnimationStyle=0x7f01002c;
        /**
         **  Allows you to specify whether the PullToRefreshView should
         * use it's 'Refreshing' (true) state when refreshing, or whether it
         * should scroll back to it's 'Reset' (false) state and disable any
         * further interactions.
         */
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01002d;
        /**
         **  Whether Pull-To-Refresh automatically puts the refreshable View
         * into 'Empty View' mode when the Adapter is empty.
         */
        public static final int ptrListViewExtrasEnabled=0x7f01002e;
        /**
         **  Whether the ArrowImageView, when pulling, should display the
         * static drawable as well
         * as the rotated version.
         */
        public static final int ptrRotateDrawableWhilePulling=0x7f01002f;
        /**  Drawable id which is used as the Background to the internal Adapter View.
         */
        public static final int ptrAdapterViewBackground=0x7f010030;
        /**  A drawable to use for the  Drawable Top.
         */
        public static final int ptrDrawableTop=0x7f010031;
        /**  A drawable to use for the  Drawable Bottom.
         */
        public static final int ptrDrawableBottom=0x7f010032;
        public static final int ptrDrawable=0x7f010026;
        /** Replacement attribute for <code>android:padding</code> to ensure consistent
             behavior on older versions of Android where padding does not propagate
             predictably to the inside of the scrollbar.
          <p>Must be a dimension value, which is a floating point number appended with a
           unit such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
           sp (scaled pixels based on preferred font size), in (inches), and
           mm (millimeters).
         */
        public static final int grid_paddingBottom=0x7f01001e;
        /** Replacement attribute for <code>android:padding</code> (and related properties)
             to ensure consistent behavior on older versions of Android where padding does
             not propagate predictably to the inside of the scrollbar.
          <p>Must be a dimension value, which is a floating point number appended with a
           unit such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
           sp (scaled pixels based on preferred font size), in (inches), and
           mm (millimeters).
         */
        public static final int grid_paddingLeft=0x7f01001b;
        /** Replacement attribute for <code>android:padding</code> (and related properties)
             to ensure consistent behavior on older versions of Android where padding does
             not propagate predictably to the inside of the scrollbar.
          <p>Must be a dimension value, which is a floating point number appended with a
           unit such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
           sp (scaled pixels based on preferred font size), in (inches), and
           mm (millimeters).
         */
        public static final int grid_paddingRight=0x7f01001c;
        /** Replacement attribute for <code>android:padding</code> to ensure consistent
             behavior on older versions of Android where padding does not propagate
             predictably to the inside of the scrollbar.
          <p>Must be a dimension value, which is a floating point number appended with a
           unit such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
           sp (scaled pixels based on preferred font size), in (inches), and
           mm (millimeters).
         */
        public static final int grid_paddingTop=0x7f01001d;
        /** Margin between items in the StaggeredGridView.
         */
        public static final int item_margin=0x7f01001a;
        /** Sets the number of columns in the StaggeredGridView.
          <p>Must be an integer value, such as "<code>100</code>".
         */
        public static final int numColumns=0x7f010034;
        /** Sets whether or not to draw the selector in front of the list elements.
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int drawSelectorOnTop=0x7f010033;
        /** Sets whether to show the pictures of the users.
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int show_pictures=0x7f010000;
        /** Sets the extra fields required from the graph API.
          <p>Must be a string value.
         */
        public static final int extra_fields=0x7f010001;
        /** Sets whether to show the title bar, if using fragment inside other framework.
          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int show_title_bar=0x7f010002;
        /**  Sets the title text for the action bar.
         */
        public static final int title_text=0x7f010003;
        /**  Sets the text for the done button.
         */
        public static final int done_button_text=0x7f010004;
        /**  The background of the title bar.
         */
        public static final int title_bar_background=0x7f010005;
        /**  The background of the done button.
         */
        public static final int done_button_background=0x7f010006;
        /**  Sets whether to allow multiple friends to be selected.
         */
        public static final int multi_select=0x7f010007;
        /**  Distance in meters from the current location.
         */
        public static final int radius_in_meters=0x7f010008;
        /**  Limits the number of places returned across all categories.
         */
        public static final int results_limit=0x7f010009;
        /**  Sets the initial text for the search box.
         */
        public static final int search_text=0x7f01000a;
        /**  Sets whether to show the search box.
         */
        public static final int show_search_box=0x7f01000b;
        /**  The text to use for the login button when the user is not logged in.
         */
        public static final int login_text=0x7f01000e;
        /**  The text to use for the logout button when the user is logged in.
         */
        public static final int logout_text=0x7f01000f;
        /**  If object id is provided, then what style (unknow, facebook page or open graph object) is it.
         */
        public static final int style=0x7f010014;
        /**  The id of the object to like.
         */
        public static final int object_id=0x7f010013;
        public static final int preset_size=0x7f010010;
        public static final int is_cropped=0x7f010011;
    }
    public static final class color {
        public static final int com_facebook_blue=0x7f060002;
        /** Color for the border of LikeBoxCountView.
         */
        public static final int com_facebook_likeboxcountview_border_color=0x7f060009;
        /** Color for the text of LikeBoxCountView.
         */
        public static final int com_facebook_likeboxcountview_text_color=0x7f06000a;
        /** Color for the text of the LikeButton
         */
        public static final int com_facebook_likebutton_text_color=0x7f060008;
        /** Default color for the text of the LikeView
         */
        public static final int com_facebook_likeview_text_color=0x7f060007;
        /** Default color for the text of the LoginButton
         */
        public static final int com_facebook_loginview_text_color=0x7f060006;
        /** Color to be used for the background of the search text box
         */
        public static final int com_facebook_picker_search_bar_background=0x7f060000;
        /** Color to be used during search as the text color
         */
        public static final int com_facebook_picker_search_bar_text=0x7f060001;
        /** Color to be used for the Shadow for the 'Connected' Text.
         */
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f060004;
        /** Color to be used for the 'Connected' Text.
         */
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f060003;
        /** Color to be used for the 'Not Connected' Text.
         */
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f060005;
        public static final int header=0x7f06000b;
        public static final int header_text=0x7f06000c;
        public static final int slider_menu_text=0x7f06000d;
        public static final int sliding_menu=0x7f06000e;
        public static final int slider_divider_color=0x7f06000f;
        public static final int clinic_name=0x7f060010;
        public static final int veterinary_clinic=0x7f060011;
        public static final int pet_pix_category_color=0x7f060012;
        public static final int instruction=0x7f060013;
        public static final int appointment_bg=0x7f060014;
        public static final int appointment_btn=0x7f060015;
        public static final int selected_category_btn_bg=0x7f060016;
        public static final int gray=0x7f060017;
        public static final int lightgray=0x7f060018;
        public static final int white=0x7f060019;
        public static final int rewardbg=0x7f06001a;
        public static final int moreinfobg=0x7f06001b;
        public static final int skyblue=0x7f06001c;
    }
    public static final class dimen {
        /** Height of the caret (pointer) that points from the LikeBoxCountView to the PageLikeButton.
         */
        public static final int com_facebook_likeboxcountview_caret_height=0x7f050014;
        /** Width of the caret (pointer) that points from the LikeBoxCountView to the PageLikeButton.
         */
        public static final int com_facebook_likeboxcountview_caret_width=0x7f050013;
        /** The corner radius of the LikeBoxCountView.
         */
        public static final int com_facebook_likeboxcountview_border_radius=0x7f050015;
        /** The border width of the LikeBoxCountView.
         */
        public static final int com_facebook_likeboxcountview_border_width=0x7f050016;
        /** Default size of the text in LikeBoxCountView.
         */
        public static final int com_facebook_likeboxcountview_text_size=0x7f050017;
        /** Default padding of the text in LikeBoxCountView.
         */
        public static final int com_facebook_likeboxcountview_text_padding=0x7f050018;
        /** Default padding of the bottom in LikeButton.
         */
        public static final int com_facebook_likebutton_padding_bottom=0x7f050010;
        /** Default padding of the left in LikeButton.
         */
        public static final int com_facebook_likebutton_padding_left=0x7f05000d;
        /** Default padding of the right in LikeButton.
         */
        public static final int com_facebook_likebutton_padding_right=0x7f05000e;
        /** Default padding of the top in LikeButton.
         */
        public static final int com_facebook_likebutton_padding_top=0x7f05000f;
        /** Default size of the text in LikeButton.
         */
        public static final int com_facebook_likebutton_text_size=0x7f050012;
        /** Default space between the compound drawable and the text in LikeButton.
         */
        public static final int com_facebook_likebutton_compound_drawable_padding=0x7f050011;
        /** Default size of the text in LikeView.
         */
        public static final int com_facebook_likeview_text_size=0x7f05000a;
        /** Default edge padding of the LikeView.
         */
        public static final int com_facebook_likeview_edge_padding=0x7f05000b;
        /** Default internal padding of the LikeView.
         */
        public static final int com_facebook_likeview_internal_padding=0x7f05000c;
        /** Default padding of the left in LoginButton.
         */
        public static final int com_facebook_loginview_padding_left=0x7f050004;
        /** Default padding of the right in LoginButton.
         */
        public static final int com_facebook_loginview_padding_right=0x7f050005;
        /** Default padding of the top in LoginButton.
         */
        public static final int com_facebook_loginview_padding_top=0x7f050006;
        /** Default padding of the bottom in LoginButton.
         */
        public static final int com_facebook_loginview_padding_bottom=0x7f050007;
        /** Default size of the Text in LoginButton.
         */
        public static final int com_facebook_loginview_text_size=0x7f050009;
        /** Default space between the compound drawable and the text in LoginButton.
         */
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f050008;
        /** Default width of the Dividers between rows of list
         */
        public static final int com_facebook_picker_divider_width=0x7f050001;
        /** Default size of the place image in PlacePicker
         */
        public static final int com_facebook_picker_place_image_size=0x7f050000;
        /** Default size of the profile picture for the connected user.
         */
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f050002;
        /** Default size of the profile picture for the connected user.
         */
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f050003;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f050019;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f05001a;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f05001b;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f05001c;
        /** Default size of extra small text size
         */
        public static final int extra_small=0x7f050024;
        /** Default size of header text
         */
        public static final int header_text=0x7f05001f;
        /** Default size of selection text
         */
        public static final int selection_text=0x7f050020;
        /** Default size of sliding text size
         */
        public static final int sliding_text_size=0x7f05001d;
        public static final int small_text=0x7f05001e;
        /** Default size of clinic name
         */
        public static final int clinic_name=0x7f050021;
        /** Default size of veterinary clinic
         */
        public static final int veterinary_clinic=0x7f050022;
        /** Default size of instruction
         */
        public static final int instruction=0x7f05002b;
        /** Default size of choose_category
         */
        public static final int choose_category=0x7f05002a;
        /** Default size of extra large text size
         */
        public static final int extra_large=0x7f050029;
        /** Default size of large text size
         */
        public static final int large=0x7f050028;
        /** Default size of extra medium text size
         */
        public static final int extra_medium=0x7f050027;
        /** Default size of medium text size
         */
        public static final int medium=0x7f050026;
        /** Default size of small text size
         */
        public static final int small=0x7f050025;
        /** Default size of extra extra small text size
         */
        public static final int extra_extra_small=0x7f050023;
        /** Default size of appointment_btn text size
         */
        public static final int appointment_btn=0x7f05002d;
        /** Default size of black_bold text size
         */
        public static final int black_bold=0x7f05002c;
        /** Default size of black_small text size
         */
        public static final int black_small=0x7f05002e;
        public static final int extra_medium_text=0x7f050030;
        /** Default size of gridview progressbar
         */
        public static final int progressbar_height=0x7f050031;
        public static final int stgv_margin=0x7f050032;
        /** Default size of indicator corner radius
         */
        public static final int indicator_corner_radius=0x7f050034;
        /** Default size of indicator inner padding
         */
        public static final int indicator_internal_padding=0x7f050035;
        /** Default size of indicator right padding
         */
        public static final int indicator_right_padding=0x7f050033;
        public static final int header_footer_top_bottom_padding=0x7f050037;
        public static final int header_footer_left_right_padding=0x7f050036;
        /** Default size of medium text size
         */
        public static final int medium_text=0x7f05002f;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int add_image=0x7f020001;
        public static final int arrow_down=0x7f020002;
        public static final int arrow_left=0x7f020003;
        public static final int arrow_right=0x7f020004;
        public static final int arrow_up=0x7f020005;
        public static final int b=0x7f020006;
        public static final int back=0x7f020007;
        public static final int bar=0x7f020008;
        public static final int barcode_screen=0x7f020009;
        public static final int btn_cacncel=0x7f02000a;
        public static final int btn_scan=0x7f02000b;
        public static final int cancelbtn=0x7f02000c;
        public static final int check=0x7f02000d;
        public static final int close=0x7f02000e;
        /** The src drawable for the Blue button.
         */
        public static final int com_facebook_button_blue=0x7f02000f;
        /** The src drawable for the Blue button when focused.
         */
        public static final int com_facebook_button_blue_focused=0x7f020010;
        /** The src drawable for the Blue button when enabled and not focused.
         */
        public static final int com_facebook_button_blue_normal=0x7f020011;
        /** The src drawable for the Blue button when pressed.
         */
        public static final int com_facebook_button_blue_pressed=0x7f020012;
        public static final int com_facebook_button_check=0x7f020013;
        /** The drawable for the "off" state of the check button.
         */
        public static final int com_facebook_button_check_off=0x7f020014;
        /** The drawable for the "on" state of the check button.
         */
        public static final int com_facebook_button_check_on=0x7f020015;
        /** The src drawable for the Grey button when focused.
         */
        public static final int com_facebook_button_grey_focused=0x7f020016;
        /** The src drawable for the Grey button when enabled and not focused.
         */
        public static final int com_facebook_button_grey_normal=0x7f020017;
        /** The src drawable for the Grey button when pressed.
         */
        public static final int com_facebook_button_grey_pressed=0x7f020018;
        /** The src drawable for the like button
         */
        public static final int com_facebook_button_like=0x7f020019;
        /** The initial background for the like button
         */
        public static final int com_facebook_button_like_background=0x7f02001a;
        /** The selected background for the like button
         */
        public static final int com_facebook_button_like_background_selected=0x7f02001b;
        /** The unselected icon for the like button
         */
        public static final int com_facebook_button_like_icon=0x7f02001c;
        /** The selected icon for the like button
         */
        public static final int com_facebook_button_like_icon_selected=0x7f02001d;
        /** The pressed state for the like button
         */
        public static final int com_facebook_button_like_pressed=0x7f02001e;
        /** The selected state for the like button
         */
        public static final int com_facebook_button_like_selected=0x7f02001f;
        /** The src drawable for a close button.
         */
        public static final int com_facebook_close=0x7f020020;
        public static final int com_facebook_inverse_icon=0x7f020021;
        /** A gradient drawable to be used as a list divider
         */
        public static final int com_facebook_list_divider=0x7f020022;
        /** A gradient drawable to be used as a list Section Header
         */
        public static final int com_facebook_list_section_header_background=0x7f020023;
        /** The src drawable for the Login with Facebook button
         */
        public static final int com_facebook_loginbutton_silver=0x7f020024;
        public static final int com_facebook_logo=0x7f020025;
        public static final int com_facebook_picker_default_separator_color=0x7f020075;
        /** Drawable for formatting rows of list views in the Facebook UI elements
         */
        public static final int com_facebook_picker_item_background=0x7f020026;
        /** Background of list items in the focused state.
         */
        public static final int com_facebook_picker_list_focused=0x7f020027;
        /** Background of list items while long-pressed.
         */
        public static final int com_facebook_picker_list_longpressed=0x7f020028;
        /** Background of list items in the pressed state.
         */
        public static final int com_facebook_picker_list_pressed=0x7f020029;
        /** Default selector for a Facebook list item
         */
        public static final int com_facebook_picker_list_selector=0x7f02002a;
        /** Background transition of list items in the selected state.
         */
        public static final int com_facebook_picker_list_selector_background_transition=0x7f02002b;
        /** Background of list items in the disabled state.
         */
        public static final int com_facebook_picker_list_selector_disabled=0x7f02002c;
        /** A magnifying glass icon to be used in the text box during search
         */
        public static final int com_facebook_picker_magnifier=0x7f02002d;
        /** Drawable selector to specify backgrounds for buttons shown at the top of Pickers
         */
        public static final int com_facebook_picker_top_button=0x7f02002e;
        public static final int com_facebook_place_default_icon=0x7f02002f;
        public static final int com_facebook_profile_default_icon=0x7f020030;
        /** Default image for portrait unknown profile pictures
         */
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020031;
        /** Default image for square cropped and unknown profile pictures
         */
        public static final int com_facebook_profile_picture_blank_square=0x7f020032;
        /** The src drawable for the black tooltip background.
         */
        public static final int com_facebook_tooltip_black_background=0x7f020033;
        /** A nub for the bottom of the black tooltip.
         */
        public static final int com_facebook_tooltip_black_bottomnub=0x7f020034;
        /** A nub for the top of the black tooltip.
         */
        public static final int com_facebook_tooltip_black_topnub=0x7f020035;
        /** An x for the black tooltip.
         */
        public static final int com_facebook_tooltip_black_xout=0x7f020036;
        /** The src drawable for the blue tooltip background.
         */
        public static final int com_facebook_tooltip_blue_background=0x7f020037;
        /** A nub for the bottom of the blue tooltip.
         */
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020038;
        /** A nub for the top of the blue tooltip.
         */
        public static final int com_facebook_tooltip_blue_topnub=0x7f020039;
        /** An x for the blue tooltip.
         */
        public static final int com_facebook_tooltip_blue_xout=0x7f02003a;
        public static final int com_facebook_top_background=0x7f02003b;
        /** Drawable selector to specify backgrounds for buttons shown at the top of Pickers
         */
        public static final int com_facebook_top_button=0x7f02003c;
        /** The background gradient drawable for the user settings fragment.
         */
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f02003d;
        public static final int custom_progressbar=0x7f02003e;
        public static final int dbbtnblack=0x7f02003f;
        public static final int default_ptr_flip=0x7f020040;
        public static final int default_ptr_rotate=0x7f020041;
        public static final int default_video_poster=0x7f020042;
        public static final int delete=0x7f020043;
        public static final int deselected_left=0x7f020044;
        public static final int deselected_right=0x7f020045;
        public static final int dgbtnlight=0x7f020046;
        public static final int dialog_reward_corner_drawable=0x7f020047;
        public static final int dismis_corner_drawable=0x7f020048;
        public static final int dog=0x7f020049;
        public static final int fb=0x7f02004a;
        public static final int g=0x7f02004b;
        public static final int gallery_corner_drawable=0x7f02004c;
        public static final int ic_launcher=0x7f02004d;
        public static final int icon=0x7f02004e;
        public static final int indicator_arrow=0x7f02004f;
        public static final int indicator_bg_bottom=0x7f020050;
        public static final int indicator_bg_top=0x7f020051;
        public static final int joinnow_corner_drawable=0x7f020052;
        public static final int loading=0x7f020053;
        public static final int mail=0x7f020054;
        public static final int menu=0x7f020055;
        public static final int menu_item=0x7f020056;
        public static final int moreinfo_corner_drawable=0x7f020057;
        public static final int msg=0x7f020058;
        public static final int notremeber=0x7f020059;
        public static final int off_icon=0x7f02005a;
        public static final int on_icon=0x7f02005b;
        public static final int petpix_title=0x7f02005c;
        public static final int pro_bar=0x7f02005d;
        public static final int qrcode_bg=0x7f02005e;
        public static final int qrcode_center=0x7f02005f;
        public static final int redeem_corner_drawable=0x7f020060;
        public static final int redeem_graylineargradient_drawable=0x7f020061;
        public static final int remember=0x7f020062;
        public static final int remember_drawable=0x7f020063;
        public static final int reward=0x7f020064;
        public static final int savegallery=0x7f020065;
        public static final int savetophoto=0x7f020066;
        public static final int scanning_screen=0x7f020067;
        public static final int selected_left=0x7f020068;
        public static final int selected_right=0x7f020069;
        public static final int setting_join=0x7f02006a;
        public static final int settings=0x7f02006b;
        public static final int shadow=0x7f02006c;
        public static final int shadow_bottom=0x7f02006d;
        public static final int share=0x7f02006e;
        public static final int splash=0x7f02006f;
        public static final int symbol=0x7f020070;
        public static final int temp=0x7f020071;
        public static final int twitter_icon=0x7f020072;
        public static final int twttr=0x7f020073;
        public static final int uncheck=0x7f020074;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f09001d;
        public static final int action_settings=0x7f0900da;
        public static final int both=0x7f090010;
        public static final int bottom=0x7f09000a;
        public static final int bottomBar=0x7f09005d;
        public static final int box_count=0x7f090007;
        public static final int btnCancle=0x7f0900a9;
        public static final int btnNo=0x7f090054;
        public static final int btnPhCamera=0x7f0900b6;
        public static final int btnPhCancel=0x7f0900b7;
        public static final int btnPhLibrary=0x7f0900b5;
        public static final int btnPictureEditorChoosePhoto=0x7f0900ba;
        public static final int btnPictureEditorShareAndSave=0x7f0900b9;
        public static final int btnSelectedCategoryBackToGallery=0x7f0900c7;
        public static final int btnSelectedCategoryTapToUse=0x7f0900c8;
        public static final int btnSubHeaderBack=0x7f09001e;
        public static final int btnYes=0x7f090053;
        public static final int btn_No=0x7f09005a;
        public static final int btn_dialog_close=0x7f090055;
        public static final int btn_dialog_joinlater=0x7f090057;
        public static final int btn_dialog_joinnow=0x7f090056;
        public static final int btn_first=0x7f09004b;
        public static final int btn_moreinformation=0x7f090085;
        public static final int btn_redeemaward=0x7f090084;
        public static final int btn_second=0x7f09004c;
        public static final int btn_yes=0x7f090059;
        public static final int btnok=0x7f09004f;
        public static final int button=0x7f090008;
        public static final int cameraPreview=0x7f0900c2;
        public static final int center=0x7f09000d;
        public static final int chart1=0x7f090086;
        public static final int check_remember=0x7f090058;
        public static final int checkbox_setting_joinrewardprogram=0x7f0900cc;
        public static final int com_facebook_body_frame=0x7f090043;
        public static final int com_facebook_button_xout=0x7f090045;
        public static final int com_facebook_login_activity_progress_bar=0x7f090033;
        /** The id for the activity circle view in PickerFragments.
         */
        public static final int com_facebook_picker_activity_circle=0x7f090032;
        /** The id for the CheckBox view in PickerFragment rows.
         */
        public static final int com_facebook_picker_checkbox=0x7f090035;
        /** The id for the CheckBox stub in PickerFragment rows.
         */
        public static final int com_facebook_picker_checkbox_stub=0x7f090039;
        /** The id for the divider view in PickerFragments.
         */
        public static final int com_facebook_picker_divider=0x7f09003d;
        /** The id for the Done button view in PickerFragments.
         */
        public static final int com_facebook_picker_done_button=0x7f09003c;
        /** The id for the ImageView view in PickerFragments.
         */
        public static final int com_facebook_picker_image=0x7f090036;
        /** The id for the list section header view in PickerFragments.
         */
        public static final int com_facebook_picker_list_section_header=0x7f09003a;
        /** The id for the ListView view in PickerFragments.
         */
        public static final int com_facebook_picker_list_view=0x7f090031;
        /** The id for the profile pic view in PickerFragment rows.
         */
        public static final int com_facebook_picker_profile_pic_stub=0x7f090037;
        public static final int com_facebook_picker_title=0x7f090038;
        /** The id for the default title bar in PickerFragments.
         */
        public static final int com_facebook_picker_title_bar=0x7f09003f;
        /** The id for the default title bar when stubbed.
         */
        public static final int com_facebook_picker_title_bar_stub=0x7f09003e;
        /** The id for the row activity circle view in PickerFragments.
         */
        public static final int com_facebook_picker_row_activity_circle=0x7f090034;
        /** The id for the top bar in PickerFragments.
         */
        public static final int com_facebook_picker_top_bar=0x7f09003b;
        /** The id for the search text in PickerFragments.
         */
        public static final int com_facebook_picker_search_text=0x7f090042;
        /** The id for the search bar view in PickerFragments.
         */
        public static final int com_facebook_search_bar_view=0x7f090041;
        /** The id for the text body of the tooltip bubble view.
         */
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f090046;
        /** The id for the top nub of the tooltip bubble view.
         */
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f090044;
        /** The id for the UserSettingsFragment with login button.
         */
        public static final int com_facebook_usersettingsfragment_login_button=0x7f09004a;
        /** The id for the UserSettingsFragment with logo image.
         */
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f090048;
        /** The id for the UserSettingsFragment with user name.
         */
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f090049;
        /** The id for the bottom nub of the tooltip bubble view.
         */
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f090047;
        public static final int container=0x7f0900c1;
        public static final int disabled=0x7f090011;
        public static final int error_console=0x7f090051;
        public static final int fl_inner=0x7f0900bc;
        public static final int flip=0x7f090017;
        public static final int fullscreen_custom_content=0x7f090050;
        public static final int gSelectedCategory=0x7f0900ca;
        public static final int gSocial=0x7f0900d0;
        public static final int gridview=0x7f090000;
        public static final int imageView1=0x7f09002e;
        public static final int imageView2=0x7f090066;
        public static final int imageView3=0x7f0900c6;
        public static final int imgMainHome=0x7f0900a4;
        public static final int imgProgressBar=0x7f0900c5;
        public static final int img_beige=0x7f090025;
        public static final int img_charity=0x7f090081;
        public static final int img_delete=0x7f09008c;
        public static final int img_gallery=0x7f09004d;
        public static final int img_header=0x7f090023;
        public static final int img_zoom=0x7f09009d;
        public static final int imgfacebookInflateImage=0x7f09005f;
        public static final int inline=0x7f09000b;
        public static final int ivEmmergencyMenu=0x7f09005b;
        public static final int ivGalleryInflater=0x7f09008b;
        public static final int ivHeaderback=0x7f090029;
        public static final int ivHeaderMenu=0x7f09008d;
        public static final int ivHeaderSettings=0x7f09008e;
        public static final int ivHeaderShare=0x7f09002b;
        public static final int ivHomeBottom=0x7f090098;
        public static final int ivHomeBottomLeft=0x7f090099;
        public static final int ivHomeEmail=0x7f090095;
        public static final int ivHomeLogo=0x7f09008f;
        public static final int ivHomeMap=0x7f090094;
        public static final int ivHomePhone=0x7f090093;
        public static final int ivHomePicture=0x7f090090;
        public static final int ivHomeRight1=0x7f09009b;
        public static final int ivHomeRight2=0x7f09009c;
        public static final int ivMenuArrow=0x7f0900a2;
        public static final int ivMenuImage=0x7f0900a0;
        public static final int ivSelectedCategoryImage=0x7f0900c9;
        public static final int ivSocialMenu=0x7f0900d4;
        public static final int ivSubMenuImage=0x7f0900d5;
        public static final int large=0x7f090004;
        public static final int layoutMsgInfoTop=0x7f09005e;
        public static final int layoutfacebookInflate=0x7f090062;
        public static final int layoutfacebookseparator=0x7f090067;
        public static final int left=0x7f09000e;
        public static final int linearLayout2=0x7f090060;
        public static final int linearLayout3=0x7f090063;
        public static final int linearLayout4=0x7f090065;
        public static final int linear_main=0x7f09006a;
        public static final int linear_pager=0x7f09002c;
        public static final int linear_progressbarfirst=0x7f09006d;
        public static final int linear_progressbarsecond=0x7f090077;
        public static final int linear_redeemmain=0x7f090022;
        public static final int linear_rewardprogram=0x7f0900cb;
        public static final int linear_setting=0x7f0900cd;
        public static final int linear_socialName=0x7f0900d1;
        public static final int linear_totalcharity=0x7f09007f;
        public static final int llChooseCategoryList=0x7f09002f;
        public static final int llFormMain=0x7f090069;
        public static final int llHomeBottom=0x7f090097;
        public static final int llHomeRight=0x7f090096;
        public static final int llMain=0x7f09001c;
        public static final int llMainContent=0x7f09001b;
        public static final int llMainMenu=0x7f09001a;
        public static final int llPictureEditorHeader=0x7f0900b8;
        public static final int llPictureEditorMain=0x7f0900bb;
        public static final int llSettingMain=0x7f0900ce;
        public static final int llSocialWeb=0x7f0900d3;
        public static final int llWebContent=0x7f0900d9;
        public static final int main_content=0x7f090052;
        public static final int mainlayout=0x7f0900a3;
        public static final int manualOnly=0x7f090012;
        public static final int normal=0x7f090005;
        public static final int pager=0x7f09002d;
        /** The id for the subtitle view on the title bar in PickerFragments.
         */
        public static final int picker_subtitle=0x7f090040;
        public static final int progressBar_Download=0x7f09008a;
        public static final int progressBar_PetPix=0x7f090089;
        public static final int progressBar_Review=0x7f090088;
        public static final int progressBar_first=0x7f09006e;
        public static final int progressBar_second=0x7f090078;
        public static final int progressBar_visit=0x7f090087;
        public static final int progress_indicator=0x7f0900d8;
        public static final int pullDownFromTop=0x7f090013;
        public static final int pullFromEnd=0x7f090014;
        public static final int pullFromStart=0x7f090015;
        public static final int pullUpFromBottom=0x7f090016;
        public static final int pull_to_refresh_image=0x7f0900bd;
        public static final int pull_to_refresh_progress=0x7f0900be;
        public static final int pull_to_refresh_sub_text=0x7f0900c0;
        public static final int pull_to_refresh_text=0x7f0900bf;
        public static final int right=0x7f09000f;
        public static final int rlBottom=0x7f0900c4;
        public static final int rotate=0x7f090018;
        public static final int scanText=0x7f0900c3;
        public static final int scrollView1=0x7f090068;
        public static final int scrollview=0x7f090002;
        public static final int secondLine=0x7f0900ae;
        public static final int slMainMenu=0x7f090019;
        public static final int small=0x7f090006;
        public static final int standard=0x7f090009;
        public static final int stgv=0x7f090003;
        public static final int thirdLine=0x7f0900b2;
        public static final int top=0x7f09000c;
        public static final int topLine=0x7f0900aa;
        public static final int tvChooseCategoryName=0x7f090030;
        public static final int tvHeader=0x7f09002a;
        public static final int tvHomeBottom=0x7f09009a;
        public static final int tvHomeTitle=0x7f090091;
        public static final int tvImprintText=0x7f09004e;
        public static final int tvMenuText=0x7f0900a1;
        public static final int tvNewsListAuthor=0x7f0900a6;
        public static final int tvNewsListDate=0x7f0900a7;
        public static final int tvNewsListItemDescription=0x7f0900a8;
        public static final int tvNewsListItemTitle=0x7f0900a5;
        public static final int tvSubHeaderText=0x7f09001f;
        public static final int tvSubMenuText=0x7f0900d6;
        public static final int tvThankyou=0x7f0900d7;
        public static final int txtFacebook=0x7f0900af;
        public static final int txtGooglePlus=0x7f0900b3;
        public static final int txtMail=0x7f0900ab;
        public static final int txtSMS=0x7f0900b0;
        public static final int txtSaveToApp=0x7f0900b4;
        public static final int txtSaveToPhone=0x7f0900b1;
        public static final int txtSaveTophone=0x7f0900cf;
        public static final int txtSendTo=0x7f0900ac;
        public static final int txtTwitter=0x7f0900ad;
        public static final int txt_amount=0x7f090027;
        public static final int txt_cashback_price=0x7f09006c;
        public static final int txt_charitydescription=0x7f090083;
        public static final int txt_charityheader=0x7f090082;
        public static final int txt_congratulation_description=0x7f090026;
        public static final int txt_description=0x7f09006b;
        public static final int txt_donate_price=0x7f090076;
        public static final int txt_donatedamout_charity=0x7f090075;
        public static final int txt_header=0x7f090024;
        public static final int txt_note=0x7f090021;
        public static final int txt_p1_t1=0x7f09006f;
        public static final int txt_p1_t2=0x7f090070;
        public static final int txt_p1_t3=0x7f090071;
        public static final int txt_p1_t4=0x7f090072;
        public static final int txt_p1_t5=0x7f090073;
        public static final int txt_p1_t6=0x7f090074;
        public static final int txt_p2_t1=0x7f090079;
        public static final int txt_p2_t2=0x7f09007a;
        public static final int txt_p2_t3=0x7f09007b;
        public static final int txt_p2_t4=0x7f09007c;
        public static final int txt_p2_t5=0x7f09007d;
        public static final int txt_p2_t6=0x7f09007e;
        public static final int txt_socialName=0x7f0900d2;
        public static final int txt_termandcondition=0x7f090028;
        public static final int txt_title=0x7f090020;
        public static final int txt_totalredeem=0x7f090080;
        public static final int txtfacebookInflateText=0x7f090064;
        public static final int video_item_image=0x7f09009e;
        public static final int video_item_label=0x7f09009f;
        public static final int webView1=0x7f09005c;
        public static final int webview=0x7f090001;
        public static final int webviewMsgInfo=0x7f090061;
        public static final int wvHomeDescription=0x7f090092;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_moreinformation=0x7f030001;
        public static final int activity_redeem=0x7f030002;
        public static final int activity_shareandzoom=0x7f030003;
        public static final int choose_category=0x7f030004;
        public static final int choose_category_inflater=0x7f030005;
        /** The layout for the FriendPickerFragment.
         */
        public static final int com_facebook_friendpickerfragment=0x7f030006;
        public static final int com_facebook_login_activity_layout=0x7f030007;
        /** The layout used for a busy circle animation during loading.
         */
        public static final int com_facebook_picker_activity_circle_row=0x7f030008;
        /** The layout used for rows in PickerFragments that have check boxes.
         */
        public static final int com_facebook_picker_checkbox=0x7f030009;
        public static final int com_facebook_picker_image=0x7f03000a;
        /** Layout for a single list item in a PickerFragment
         */
        public static final int com_facebook_picker_list_row=0x7f03000b;
        public static final int com_facebook_picker_list_section_header=0x7f03000c;
        public static final int com_facebook_picker_search_box=0x7f03000d;
        public static final int com_facebook_picker_title_bar=0x7f03000e;
        public static final int com_facebook_picker_title_bar_stub=0x7f03000f;
        public static final int com_facebook_placepickerfragment=0x7f030010;
        public static final int com_facebook_placepickerfragment_list_row=0x7f030011;
        public static final int com_facebook_search_bar_layout=0x7f030012;
        public static final int com_facebook_tooltip_bubble=0x7f030013;
        public static final int com_facebook_usersettingsfragment=0x7f030014;
        public static final int communitygallery_fragment=0x7f030015;
        public static final int communitygallery_gridview_row=0x7f030016;
        public static final int confirm_dialog=0x7f030017;
        public static final int custom_screen=0x7f030018;
        public static final int delete_dialog=0x7f030019;
        public static final int dialog_joinreward=0x7f03001a;
        public static final int dialog_setting=0x7f03001b;
        public static final int emmergency_menu=0x7f03001c;
        public static final int facebook=0x7f03001d;
        public static final int facebookinfo=0x7f03001e;
        public static final int facebookiteminflate=0x7f03001f;
        public static final int form=0x7f030020;
        public static final int fragment_intermount=0x7f030021;
        public static final int fragment_loyalty=0x7f030022;
        public static final int gallery=0x7f030023;
        public static final int gallery_inflater=0x7f030024;
        public static final int gallery_layout_list=0x7f030025;
        public static final int header=0x7f030026;
        public static final int home=0x7f030027;
        public static final int home_bottom=0x7f030028;
        public static final int home_right=0x7f030029;
        public static final int layout_viewpager_gallery=0x7f03002a;
        public static final int loading_view=0x7f03002b;
        public static final int menu_item=0x7f03002c;
        public static final int menu_reward=0x7f03002d;
        public static final int news=0x7f03002e;
        public static final int news_list_item=0x7f03002f;
        public static final int options=0x7f030030;
        public static final int phototaker=0x7f030031;
        public static final int picture_editor=0x7f030032;
        public static final int pull_to_refresh_header_horizontal=0x7f030033;
        public static final int pull_to_refresh_header_vertical=0x7f030034;
        public static final int qrcode=0x7f030035;
        public static final int resources=0x7f030036;
        public static final int reward_menu=0x7f030037;
        public static final int scanning_screen=0x7f030038;
        public static final int selected_category=0x7f030039;
        public static final int settings=0x7f03003a;
        public static final int share=0x7f03003b;
        public static final int social=0x7f03003c;
        public static final int social_menu=0x7f03003d;
        public static final int splash=0x7f03003e;
        public static final int sub_header=0x7f03003f;
        public static final int submenu_item=0x7f030040;
        public static final int thankyou=0x7f030041;
        public static final int video_loading_progress=0x7f030042;
        public static final int web=0x7f030043;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class string {
        public static final int action_settings=0x7f070024;
        public static final int app_id=0x7f07002d;
        public static final int app_name=0x7f070023;
        public static final int back=0x7f070027;
        public static final int back_to_gallery=0x7f070029;
        public static final int cancel=0x7f07002b;
        public static final int choose_photo=0x7f07002a;
        public static final int com_facebook_choose_friends=0x7f070011;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f070000;
        public static final int com_facebook_image_download_unknown_error=0x7f07001c;
        public static final int com_facebook_internet_permission_error_message=0x7f070015;
        public static final int com_facebook_internet_permission_error_title=0x7f070014;
        public static final int com_facebook_like_button_liked=0x7f070002;
        public static final int com_facebook_like_button_not_liked=0x7f070001;
        public static final int com_facebook_loading=0x7f070013;
        public static final int com_facebook_loginview_cancel_action=0x7f070008;
        public static final int com_facebook_loginview_log_in_button=0x7f070004;
        public static final int com_facebook_loginview_log_out_action=0x7f070007;
        public static final int com_facebook_loginview_log_out_button=0x7f070003;
        public static final int com_facebook_loginview_logged_in_as=0x7f070005;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f070006;
        public static final int com_facebook_logo_content_description=0x7f070009;
        public static final int com_facebook_nearby=0x7f070012;
        public static final int com_facebook_picker_done_button_text=0x7f070010;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f07000e;
        public static final int com_facebook_placepicker_subtitle_format=0x7f07000d;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f07000f;
        public static final int com_facebook_requesterror_password_changed=0x7f070018;
        public static final int com_facebook_requesterror_permissions=0x7f07001a;
        public static final int com_facebook_requesterror_reconnect=0x7f070019;
        public static final int com_facebook_requesterror_relogin=0x7f070017;
        public static final int com_facebook_requesterror_web_login=0x7f070016;
        public static final int com_facebook_tooltip_default=0x7f07001b;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f07000a;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f07000b;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f07000c;
        public static final int hello_world=0x7f070025;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f070020;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f070022;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f070021;
        public static final int pull_to_refresh_pull_label=0x7f07001d;
        public static final int pull_to_refresh_refreshing_label=0x7f07001f;
        public static final int pull_to_refresh_release_label=0x7f07001e;
        public static final int share_and_save=0x7f070028;
        public static final int tap_to_use=0x7f070026;
        public static final int txt_imagetext=0x7f07002c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080003;
        public static final int AppTheme=0x7f080004;
        public static final int appointment_btn=0x7f080015;
        public static final int black_bold=0x7f08000b;
        public static final int black_description=0x7f08000d;
        public static final int black_extrasmall=0x7f080010;
        public static final int black_small=0x7f080011;
        public static final int black_small_bold=0x7f08000c;
        public static final int black_small_notbold=0x7f08000e;
        public static final int black_small_yesbold=0x7f08000f;
        public static final int business_dialog_txt=0x7f080016;
        public static final int choose_category=0x7f080009;
        /** Default theme for LoginButton.
         */
        public static final int com_facebook_loginview_default_style=0x7f080000;
        /** The theme for silver login button.
         */
        public static final int com_facebook_loginview_silver_style=0x7f080001;
        public static final int dialog_text=0x7f080017;
        public static final int header_text=0x7f080005;
        public static final int instruction=0x7f08000a;
        public static final int tooltip_bubble_text=0x7f080002;
        public static final int sliding_menu_text=0x7f080008;
        public static final int social_selection_text=0x7f080007;
        public static final int sub_header_text=0x7f080006;
        public static final int white_bold=0x7f080012;
        public static final int white_notbold=0x7f080013;
        public static final int white_notbold_redeem=0x7f080014;
    }
    public static final class styleable {
        /** Attributes that can be used with a HorizontalListView.
         */
        public static final int[] HorizontalListView={
                        0x010100e0, 0x01010129, 0x010103a5,
                        0x7f01001f
                };
        public static final int HorizontalListView_android_divider=1;
        public static final int HorizontalListView_android_fadingEdgeLength=0;
        public static final int HorizontalListView_android_requiresFadingEdge=2;
        public static final int HorizontalListView_dividerWidth=3;
        /** Attributes that can be used with the PullToRefresh Views.
         */
        public static final int[] PullToRefresh={
                        0x7f010020, 0x7f010021, 0x7f010022,
                        0x7f010023, 0x7f010024, 0x7f010025,
                        0x7f010026, 0x7f010027, 0x7f010028,
                        0x7f010029, 0x7f01002a, 0x7f01002b,
                        0x7f01002c, 0x7f01002d, 0x7f01002e,
                        0x7f01002f, 0x7f010030, 0x7f010031,
                        0x7f010032
                };
        public static final int PullToRefresh_ptrAdapterViewBackground=16;
        public static final int PullToRefresh_ptrAnimationStyle=12;
        public static final int PullToRefresh_ptrHeaderBackground=1;
        public static final int PullToRefresh_ptrRefreshableViewBackground=0;
        public static final int PullToRefresh_ptrHeaderSubTextColor=3;
        public static final int PullToRefresh_ptrMode=4;
        public static final int PullToRefresh_ptrShowIndicator=5;
        public static final int PullToRefresh_ptrOverScroll=9;
        public static final int PullToRefresh_ptrDrawableStart=7;
        public static final int PullToRefresh_ptrDrawableEnd=8;
        public static final int PullToRefresh_ptrHeaderTextAppearance=10;
        public static final int PullToRefresh_ptrListViewExtrasEnabled=14;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;
        public static final int PullToRefresh_ptrDrawableTop=17;
        public static final int PullToRefresh_ptrDrawableBottom=18;
        public static final int PullToRefresh_ptrDrawable=6;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;
        public static final int PullToRefresh_ptrHeaderTextColor=2;
        /** An array of the attributes used by the StaggeredGridView.
         */
        public static final int[] StaggeredGridView={
                        0x7f010017, 0x7f010018, 0x7f010019,
                        0x7f01001a, 0x7f01001b, 0x7f01001c,
                        0x7f01001d, 0x7f01001e, 0x7f010033,
                        0x7f010034
                };
        public static final int StaggeredGridView_column_count=0;
        public static final int StaggeredGridView_column_count_landscape=2;
        public static final int StaggeredGridView_column_count_portrait=1;
        public static final int StaggeredGridView_drawSelectorOnTop=8;
        public static final int StaggeredGridView_grid_paddingBottom=7;
        public static final int StaggeredGridView_grid_paddingLeft=4;
        public static final int StaggeredGridView_grid_paddingRight=5;
        public static final int StaggeredGridView_grid_paddingTop=6;
        public static final int StaggeredGridView_item_margin=3;
        public static final int StaggeredGridView_numColumns=9;
        /** Attributes for the friend picker fragment.
         */
        public static final int[] com_facebook_friend_picker_fragment={
                        0x7f010007
                };
        public static final int com_facebook_friend_picker_fragment_multi_select=0;
        /** Attributes for the like view.
         */
        public static final int[] com_facebook_like_view={
                        0x7f010012, 0x7f010013, 0x7f010014,
                        0x7f010015, 0x7f010016
                };
        public static final int com_facebook_like_view_auxiliary_view_position=3;
        public static final int com_facebook_like_view_foreground_color=0;
        public static final int com_facebook_like_view_horizontal_alignment=4;
        public static final int com_facebook_like_view_object_id=1;
        public static final int com_facebook_like_view_style=2;
        /** Attributes that can be used with a login button.
         */
        public static final int[] com_facebook_login_view={
                        0x7f01000c, 0x7f01000d, 0x7f01000e,
                        0x7f01000f
                };
        public static final int com_facebook_login_view_confirm_logout=0;
        public static final int com_facebook_login_view_fetch_user_info=1;
        public static final int com_facebook_login_view_login_text=2;
        public static final int com_facebook_login_view_logout_text=3;
        /** Attributes for the picker fragment.
         */
        public static final int[] com_facebook_picker_fragment={
                        0x7f010000, 0x7f010001, 0x7f010002,
                        0x7f010003, 0x7f010004, 0x7f010005,
                        0x7f010006
                };
        public static final int com_facebook_picker_fragment_done_button_background=6;
        public static final int com_facebook_picker_fragment_done_button_text=4;
        public static final int com_facebook_picker_fragment_extra_fields=1;
        public static final int com_facebook_picker_fragment_show_pictures=0;
        public static final int com_facebook_picker_fragment_show_title_bar=2;
        public static final int com_facebook_picker_fragment_title_bar_background=5;
        public static final int com_facebook_picker_fragment_title_text=3;
        /** Attributes for the place picker fragment.
         */
        public static final int[] com_facebook_place_picker_fragment={
                        0x7f010008, 0x7f010009, 0x7f01000a,
                        0x7f01000b
                };
        public static final int com_facebook_place_picker_fragment_radius_in_meters=0;
        public static final int com_facebook_place_picker_fragment_results_limit=1;
        public static final int com_facebook_place_picker_fragment_search_text=2;
        public static final int com_facebook_place_picker_fragment_show_search_box=3;
        /** Attributes for the profile picture view.
         */
        public static final int[] com_facebook_profile_picture_view={
                        0x7f010010, 0x7f010011
                };
        public static final int com_facebook_profile_picture_view_is_cropped=1;
        public static final int com_facebook_profile_picture_view_preset_size=0;
    }
}

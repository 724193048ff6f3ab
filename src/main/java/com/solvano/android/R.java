package com.solvano.android;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {
        }

        public static int bounce = 2130771980;

        public static int fade_in = 2130771997;

        public static int fade_in_view = 2130771998;

        public static int fade_out = 2130771999;

        public static int fade_out_view = 2130772000;

        public static int shake = 2130772023;

        public static int slide_in_left = 2130772024;

        public static int slide_in_right = 2130772025;

        public static int slide_in_up = 2130772026;

        public static int slide_out_left = 2130772027;

        public static int slide_out_right = 2130772028;

        public static int slide_out_up = 2130772029;

        public static int zoom_in_fade_out = 2130772030;

        public static int zoom_out = 2130772031;
    }
    public static final class array {
        private array() {
        }

        public static int reasons = 2130903040;

        public static int spnLanguage = 2130903041;

        public static int spnQuantity = 2130903042;
    }
    public static final class color {
        private color() {
        }

        public static int black = 2131099681;

        public static int blue = 2131099682;

        public static int blue2 = 2131099683;

        public static int blue_dark = 2131099684;

        public static int blue_transparent = 2131099685;

        public static int border = 2131099686;

        public static int brownish_grey = 2131099693;

        public static int colorAccent = 2131099706;

        public static int colorPrimary = 2131099707;

        public static int colorPrimaryDark = 2131099708;

        public static int dark_green = 2131099733;

        public static int dark_grey = 2131099734;

        public static int dark_pink = 2131099735;

        public static int delivery = 2131099736;

        public static int gray2 = 2131099783;

        public static int gray_transparent = 2131099784;

        public static int grayish_brown = 2131099785;

        public static int grey = 2131099786;

        public static int greyDark = 2131099787;

        public static int greyLight = 2131099788;

        public static int grey_bg = 2131099789;

        public static int grey_text = 2131099790;

        public static int lightColor = 2131099793;

        public static int lightPink = 2131099794;

        public static int light_gray = 2131099795;

        public static int light_green = 2131099796;

        public static int light_pink = 2131099797;

        public static int lineGrey = 2131099798;

        public static int pink = 2131100456;

        public static int pink_transparent = 2131100457;

        public static int red = 2131100827;

        public static int savings_green = 2131100830;

        public static int snow = 2131100835;

        public static int soft_green = 2131100836;

        public static int store_receipt = 2131100838;

        public static int textColorPrimary = 2131100849;

        public static int textColorSecondary = 2131100850;

        public static int transparent = 2131100853;

        public static int variantSelected = 2131100854;

        public static int variantUnSelected = 2131100855;

        public static int warm_grey = 2131100869;

        public static int white = 2131100870;

        public static int white3 = 2131100871;

        public static int white_light = 2131100872;

        public static int white_transparent = 2131100873;

        public static int yellowish_orange = 2131100874;
    }
    public static final class dimen {
        private dimen() {
        }

        public static int default_margin = 2131165303;

        public static int default_padding = 2131165304;

        public static int fab_margin = 2131165357;

        public static int standard_0 = 2131166166;

        public static int standard_1 = 2131166167;

        public static int standard_10 = 2131166168;

        public static int standard_100 = 2131166169;

        public static int standard_12 = 2131166170;

        public static int standard_135 = 2131166171;

        public static int standard_14 = 2131166172;

        public static int standard_15 = 2131166173;

        public static int standard_150 = 2131166174;

        public static int standard_16 = 2131166175;

        public static int standard_18 = 2131166176;

        public static int standard_2 = 2131166177;

        public static int standard_20 = 2131166178;

        public static int standard_200 = 2131166179;

        public static int standard_21 = 2131166180;

        public static int standard_24 = 2131166181;

        public static int standard_25 = 2131166182;

        public static int standard_250 = 2131166183;

        public static int standard_26 = 2131166184;

        public static int standard_3 = 2131166185;

        public static int standard_30 = 2131166186;

        public static int standard_32 = 2131166187;

        public static int standard_4 = 2131166188;

        public static int standard_40 = 2131166189;

        public static int standard_45 = 2131166190;

        public static int standard_5 = 2131166191;

        public static int standard_50 = 2131166192;

        public static int standard_6 = 2131166193;

        public static int standard_60 = 2131166194;

        public static int standard_7 = 2131166195;

        public static int standard_70 = 2131166196;

        public static int standard_8 = 2131166197;

        public static int standard_80 = 2131166198;

        public static int standard_90 = 2131166199;

        public static int text_extra_large = 2131166217;

        public static int text_extra_small = 2131166218;

        public static int text_large = 2131166219;

        public static int text_medium = 2131166220;

        public static int text_small = 2131166221;

        public static int text_super_extra_large = 2131166222;

        public static int text_title = 2131166223;
    }
    public static final class drawable {
        private drawable() {
        }

        public static int apple_logo = 2131230839;

        public static int bg_address_book_type = 2131230842;

        public static int bg_address_type = 2131230843;

        public static int bg_address_type_selected = 2131230844;

        public static int bg_border_corner = 2131230845;

        public static int bg_bottompage = 2131230846;

        public static int bg_btn_border = 2131230847;

        public static int bg_btn_border_snow = 2131230848;

        public static int bg_btn_border_transparent = 2131230849;

        public static int bg_button_blue = 2131230850;

        public static int bg_button_gray = 2131230851;

        public static int bg_checkout_time = 2131230852;

        public static int bg_circle_black = 2131230853;

        public static int bg_circle_black_color = 2131230854;

        public static int bg_circle_grey = 2131230855;

        public static int bg_edittext_border = 2131230856;

        public static int bg_edittext_border_gray = 2131230857;

        public static int bg_edittext_grey = 2131230858;

        public static int bg_edittext_solid = 2131230859;

        public static int bg_edittext_stroke = 2131230860;

        public static int bg_edittext_stroke_extra_light_gray = 2131230861;

        public static int bg_edittext_stroke_light_gray = 2131230862;

        public static int bg_edittext_stroke_rect = 2131230863;

        public static int bg_edittext_stroke_rect_black = 2131230864;

        public static int bg_edittext_stroke_white = 2131230865;

        public static int bg_edittext_white = 2131230866;

        public static int bg_gradient = 2131230867;

        public static int bg_homepage = 2131230868;

        public static int bg_main_category = 2131230869;

        public static int bg_main_sub_category = 2131230870;

        public static int bg_new_in = 2131230871;

        public static int bg_pink_stroke = 2131230872;

        public static int bg_primary_btn_cod = 2131230873;

        public static int bg_primary_btn_disable = 2131230874;

        public static int bg_primary_button = 2131230875;

        public static int bg_primary_button_disabled = 2131230876;

        public static int bg_promo_offer = 2131230877;

        public static int bg_round_blue = 2131230878;

        public static int bg_round_drawable = 2131230879;

        public static int bg_round_grey = 2131230880;

        public static int bg_round_pink = 2131230881;

        public static int bg_round_white = 2131230882;

        public static int bg_save_for_later = 2131230883;

        public static int bg_saved_items_close = 2131230884;

        public static int bg_size = 2131230885;

        public static int bg_size_disabled = 2131230886;

        public static int bg_size_selected = 2131230887;

        public static int bg_size_selector = 2131230888;

        public static int bg_spinner = 2131230889;

        public static int bg_spinner2 = 2131230890;

        public static int bg_spinner_popup = 2131230891;

        public static int bg_sub_category = 2131230892;

        public static int bg_sub_category_normal = 2131230893;

        public static int bg_triangle_white = 2131230894;

        public static int bg_variant_selected = 2131230895;

        public static int bg_variant_unselected = 2131230896;

        public static int bg_welcome_top_curved = 2131230897;

        public static int cardview_bg = 2131230907;

        public static int custom_progress_bar_horizontal = 2131230947;

        public static int divider_bottom_bar = 2131230953;

        public static int divider_line = 2131230954;

        public static int et_bg_square = 2131230956;

        public static int facebook_logo = 2131230957;

        public static int google_logo = 2131230958;

        public static int gradient_store_locator = 2131230961;

        public static int hanger = 2131230962;

        public static int ic_account_box_24 = 2131230963;

        public static int ic_back_arrow = 2131230968;

        public static int ic_baseline_add = 2131230969;

        public static int ic_baseline_arrow_back_ios = 2131230970;

        public static int ic_baseline_arrow_drop_down = 2131230971;

        public static int ic_baseline_category = 2131230972;

        public static int ic_baseline_check_white = 2131230973;

        public static int ic_baseline_chevron_left_24 = 2131230974;

        public static int ic_baseline_close = 2131230975;

        public static int ic_baseline_filter_list = 2131230976;

        public static int ic_baseline_keyboard_arrow_down = 2131230977;

        public static int ic_baseline_keyboard_arrow_down_24 = 2131230978;

        public static int ic_baseline_keyboard_arrow_down_small = 2131230979;

        public static int ic_baseline_keyboard_arrow_up = 2131230980;

        public static int ic_baseline_remove_24 = 2131230981;

        public static int ic_baseline_share = 2131230982;

        public static int ic_baseline_sort = 2131230983;

        public static int ic_bottom_goodsreturn = 2131230984;

        public static int ic_bottom_valuemoney = 2131230985;

        public static int ic_bottom_van = 2131230986;

        public static int ic_call = 2131230987;

        public static int ic_cart = 2131230994;

        public static int ic_cart_empty = 2131230995;

        public static int ic_category_24 = 2131230996;

        public static int ic_chevron_down = 2131230997;

        public static int ic_chevron_up = 2131230998;

        public static int ic_circle_border = 2131230999;

        public static int ic_circle_grey = 2131231000;

        public static int ic_circle_no_border = 2131231001;

        public static int ic_close = 2131231004;

        public static int ic_delivery = 2131231005;

        public static int ic_empty = 2131231007;

        public static int ic_facebook = 2131231008;

        public static int ic_favorite_border = 2131231009;

        public static int ic_favorite_filled = 2131231010;

        public static int ic_filter = 2131231011;

        public static int ic_google = 2131231012;

        public static int ic_green_tick = 2131231013;

        public static int ic_hanger = 2131231014;

        public static int ic_home_black_24dp = 2131231015;

        public static int ic_icon_down = 2131231016;

        public static int ic_icon_left = 2131231017;

        public static int ic_info = 2131231018;

        public static int ic_info_outline = 2131231019;

        public static int ic_left_arrow = 2131231021;

        public static int ic_place_holder_avatar = 2131231029;

        public static int ic_radio_button_checked = 2131231030;

        public static int ic_radio_button_unchecked = 2131231031;

        public static int ic_return_findstore = 2131231032;

        public static int ic_return_goodsreturn = 2131231033;

        public static int ic_return_quality = 2131231034;

        public static int ic_round_arrow_back_ios_24 = 2131231035;

        public static int ic_search = 2131231036;

        public static int ic_share = 2131231038;

        public static int ic_shopping_cart = 2131231039;

        public static int ic_tick = 2131231040;

        public static int ic_truck = 2131231042;

        public static int ic_truck_new = 2131231043;

        public static int indicator_selector = 2131231045;

        public static int instagram = 2131231046;

        public static int left_arrow = 2131231047;

        public static int location = 2131231048;

        public static int location_pin = 2131231049;

        public static int mail = 2131231061;

        public static int map_icon = 2131231062;

        public static int my_location = 2131231121;

        public static int notification_bell = 2131231124;

        public static int noun_returns_ = 2131231137;

        public static int onboarding_placeholder = 2131231138;

        public static int past_order = 2131231139;

        public static int placeholder = 2131231140;

        public static int placeholder_avatar = 2131231141;

        public static int placeholder_product = 2131231142;

        public static int rounded_corners = 2131231151;

        public static int scrollview_thumb = 2131231162;

        public static int selected_dot = 2131231163;

        public static int selector = 2131231164;

        public static int switch_thumb = 2131231165;

        public static int switch_thumb2 = 2131231166;

        public static int switch_track = 2131231167;

        public static int switch_track2 = 2131231168;

        public static int tv_bg_saving_corner = 2131231172;

        public static int twitter = 2131231173;

        public static int unselected_dot = 2131231174;

        public static int unselector = 2131231175;

        public static int user = 2131231176;

        public static int vmm_logo = 2131231177;

        public static int vmm_logo_noti = 2131231178;

        public static int vmm_welcome_icon = 2131231179;

        public static int whats_app = 2131231180;
    }
    public static final class font {
        private font() {
        }

        public static int roboto_light = 2131296256;

        public static int vmm = 2131296257;
    }
    public static final class id {
        private id() {
        }

        public static int aboutUsFragment = 2131361806;

        public static int accountFragment = 2131361841;

        public static int action_accountFragment_to_aboutUsFragment = 2131361848;

        public static int action_accountFragment_to_addressBookFragment = 2131361849;

        public static int action_accountFragment_to_loginFragment = 2131361850;

        public static int action_accountFragment_to_notificationFragment = 2131361851;

        public static int action_accountFragment_to_profileFragment = 2131361852;

        public static int action_accountFragment_to_storeLocatorFragment = 2131361853;

        public static int action_accountFragment_to_welcomeFragment = 2131361854;

        public static int action_addressBookFragment_to_editDeliveryAddressFragment = 2131361855;

        public static int action_cartFragment_to_aboutUsFragment = 2131361863;

        public static int action_cartFragment_to_checkoutFragment = 2131361864;

        public static int action_cartFragment_to_productDetailFragment = 2131361865;

        public static int action_cartFragment_to_productDetailsFMCGFragment = 2131361866;

        public static int action_category = 2131361867;

        public static int action_categoryFragment_to_editDeliveryAddressFragment = 2131361868;

        public static int action_categoryFragment_to_productListFragment = 2131361869;

        public static int action_checkoutFragment_to_editDeliveryAddressFragment = 2131361870;

        public static int action_checkoutFragment_to_paymentFragment = 2131361871;

        public static int action_confirmationFragment_to_aboutUsFragment = 2131361872;

        public static int action_confirmationFragment_to_homeFragment = 2131361873;

        public static int action_deliveryAddressFragment2_to_homeFragment = 2131361876;

        public static int action_editDeliveryAddressFragment_to_homeFragment = 2131361878;

        public static int action_filter = 2131361879;

        public static int action_homeFragment_to_aboutUsFragment = 2131361880;

        public static int action_homeFragment_to_cartFragment = 2131361881;

        public static int action_homeFragment_to_categoryFragment = 2131361882;

        public static int action_homeFragment_to_deliveryAddressFragment2 = 2131361883;

        public static int action_homeFragment_to_editDeliveryAddressFragment = 2131361884;

        public static int action_homeFragment_to_loginFragment = 2131361885;

        public static int action_homeFragment_to_loginFragment2 = 2131361886;

        public static int action_homeFragment_to_productDetailFragment = 2131361887;

        public static int action_homeFragment_to_productDetailsFMCGFragment = 2131361888;

        public static int action_homeFragment_to_productListFragment = 2131361889;

        public static int action_homeFragment_to_savedItemsFragment = 2131361890;

        public static int action_homeFragment_to_storeLocatorFragment = 2131361891;

        public static int action_loginFragment_to_aboutUsFragment = 2131361893;

        public static int action_loginFragment_to_deliveryAddressFragment2 = 2131361894;

        public static int action_loginFragment_to_deliveryAddressFragment22 = 2131361895;

        public static int action_loginFragment_to_homeFragment = 2131361896;

        public static int action_onboardingFragment_to_deliveryAddressFragment2 = 2131361902;

        public static int action_onboardingFragment_to_homeFragment = 2131361903;

        public static int action_onboardingFragment_to_welcomeFragment = 2131361904;

        public static int action_ordersFragment_to_aboutUsFragment = 2131361905;

        public static int action_ordersFragment_to_productDetailFragment = 2131361906;

        public static int action_ordersFragment_to_productDetailsFMCGFragment = 2131361907;

        public static int action_paymentFragment_to_confirmationFragment = 2131361908;

        public static int action_productDetailFragment_self = 2131361909;

        public static int action_productDetailFragment_to_productDetailsFMCGFragment = 2131361910;

        public static int action_productDetailFragment_to_productListFragment = 2131361911;

        public static int action_productDetailsFMCGFragment_self = 2131361912;

        public static int action_productDetailsFMCGFragment_to_productDetailFragment = 2131361913;

        public static int action_productDetailsFMCGFragment_to_productListFragment = 2131361914;

        public static int action_productListFragment_to_productDetailFragment = 2131361915;

        public static int action_productListFragment_to_productDetailsFMCGFragment = 2131361916;

        public static int action_savedItemsFragment_to_productDetailFragment = 2131361917;

        public static int action_savedItemsFragment_to_productDetailsFMCGFragment = 2131361918;

        public static int action_search = 2131361919;

        public static int action_searchFragment_to_productDetailFragment = 2131361920;

        public static int action_searchFragment_to_productDetailsFMCGFragment = 2131361921;

        public static int action_searchFragment_to_productListFragment = 2131361922;

        public static int action_settings = 2131361923;

        public static int action_sort = 2131361924;

        public static int action_welcomeFragment_to_deliveryAddressFragment2 = 2131361926;

        public static int action_welcomeFragment_to_homeFragment = 2131361927;

        public static int action_welcomeFragment_to_loginFragment = 2131361928;

        public static int addressBookFragment = 2131361932;

        public static int addressList = 2131361933;

        public static int appBar = 2131361950;

        public static int appBarLayout = 2131361951;

        public static int appCompatImageView = 2131361952;

        public static int appCompatImageView1 = 2131361953;

        public static int appCompatImageView2 = 2131361954;

        public static int appCompatImageView4 = 2131361955;

        public static int appCompatRatingBar = 2131361956;

        public static int appCompatTextView = 2131361957;

        public static int appCompatTextView11 = 2131361958;

        public static int appCompatTextView12 = 2131361959;

        public static int appCompatTextView13 = 2131361960;

        public static int appCompatTextView14 = 2131361961;

        public static int appCompatTextView15 = 2131361962;

        public static int appCompatTextView16 = 2131361963;

        public static int appCompatTextView17 = 2131361964;

        public static int appCompatTextView2 = 2131361965;

        public static int appCompatTextView3 = 2131361966;

        public static int appCompatTextView4 = 2131361967;

        public static int appCompatTextView5 = 2131361968;

        public static int appCompatTextView7 = 2131361969;

        public static int autoTxtNewLocation = 2131361981;

        public static int averageOfRating = 2131361983;

        public static int avgOfRating = 2131361984;

        public static int back_storeLocator = 2131361988;

        public static int btnAdd = 2131362013;

        public static int btnAdd2 = 2131362014;

        public static int btnAddCart = 2131362015;

        public static int btnAddCart2 = 2131362016;

        public static int btnAddCartDisabled = 2131362017;

        public static int btnAddNewAddress = 2131362018;

        public static int btnAddNewAddress2 = 2131362019;

        public static int btnAddToCart = 2131362020;

        public static int btnAddToCart1 = 2131362021;

        public static int btnAddToCart2 = 2131362022;

        public static int btnAddToCartDisabled = 2131362023;

        public static int btnApplyCash = 2131362024;

        public static int btnApplyFilter = 2131362025;

        public static int btnBestDealsSeeMore = 2131362026;

        public static int btnBuyAgain = 2131362027;

        public static int btnCancel = 2131362028;

        public static int btnCartShopping = 2131362029;

        public static int btnCheckout = 2131362030;

        public static int btnClearFilter = 2131362031;

        public static int btnCod = 2131362032;

        public static int btnContinue = 2131362033;

        public static int btnContinueShop = 2131362034;

        public static int btnDeleteItem = 2131362035;

        public static int btnDummy = 2131362036;

        public static int btnFacebook = 2131362037;

        public static int btnFindStores = 2131362038;

        public static int btnHomeDelivery = 2131362039;

        public static int btnInvoice = 2131362040;

        public static int btnLoadMore = 2131362041;

        public static int btnLogin = 2131362042;

        public static int btnLoginDisabled = 2131362043;

        public static int btnLogout = 2131362044;

        public static int btnMyPastOrders = 2131362045;

        public static int btnNo = 2131362046;

        public static int btnOOS = 2131362047;

        public static int btnOnlineOrder = 2131362048;

        public static int btnOrdersShopping = 2131362049;

        public static int btnOutOfStock1 = 2131362050;

        public static int btnOutOfStock2 = 2131362051;

        public static int btnPickStore = 2131362052;

        public static int btnProfileSave = 2131362053;

        public static int btnRemoveItem = 2131362054;

        public static int btnReviewPost = 2131362055;

        public static int btnSave = 2131362056;

        public static int btnSaveItem = 2131362057;

        public static int btnSelectFreeProduct = 2131362058;

        public static int btnSelectPromoProduct = 2131362059;

        public static int btnStoreReceipts = 2131362060;

        public static int btnUpdate = 2131362061;

        public static int btnVerify = 2131362062;

        public static int btnViewInvoice = 2131362063;

        public static int btnViewTrackOrder = 2131362064;

        public static int btnWishListShopping = 2131362065;

        public static int btnWriteReview = 2131362066;

        public static int btnYes = 2131362067;

        public static int btn_NA_SeeMore = 2131362068;

        public static int btn_cta_text = 2131362069;

        public static int btn_update_delivery_disbabled = 2131362070;

        public static int btn_update_delivery_location = 2131362071;

        public static int btnsave_Gst = 2131362072;

        public static int cardAddress = 2131362099;

        public static int cardDefault = 2131362100;

        public static int cardImage = 2131362101;

        public static int cardImage1 = 2131362102;

        public static int cardImage2 = 2131362103;

        public static int cartFragment = 2131362107;

        public static int categoryFragment = 2131362108;

        public static int cbCreditId = 2131362109;

        public static int cbCreditMemo = 2131362110;

        public static int cbCreditMemoBalPrice = 2131362111;

        public static int cbCreditMemoIsLocked = 2131362112;

        public static int cbCreditMemoOrgPrice = 2131362113;

        public static int cbCreditMemoPrice = 2131362114;

        public static int cbDefault = 2131362115;

        public static int cbDefaultCheckOut = 2131362116;

        public static int cbDefaultGST = 2131362117;

        public static int cbExpireTime = 2131362118;

        public static int cbLoyalty = 2131362119;

        public static int cbName = 2131362120;

        public static int cbSmsEmail = 2131362121;

        public static int cbWhatsApp = 2131362122;

        public static int checkoutFragment = 2131362136;

        public static int clBottomArrow = 2131362140;

        public static int clBottomBar = 2131362141;

        public static int clHeading = 2131362142;

        public static int clImage = 2131362143;

        public static int clMain = 2131362144;

        public static int clNoSearchResult = 2131362145;

        public static int clPDPPromo = 2131362146;

        public static int clPopular = 2131362147;

        public static int clProgressBar = 2131362148;

        public static int clPromoClickHere = 2131362149;

        public static int clPromoClickHereFreeProduct = 2131362150;

        public static int clPromoClickHereSamePromotion = 2131362151;

        public static int clQualityAssurance = 2131362152;

        public static int clSaveForLater = 2131362153;

        public static int clSocialMedia = 2131362154;

        public static int clStore = 2131362155;

        public static int clStoreReceipt = 2131362156;

        public static int clSub = 2131362157;

        public static int clSubItem = 2131362158;

        public static int clTermsAndCon = 2131362159;

        public static int clTop = 2131362160;

        public static int close_dialog = 2131362169;

        public static int confirmationFragment = 2131362186;

        public static int consImageSection = 2131362188;

        public static int consLayout = 2131362189;

        public static int consLayoutAddToCart = 2131362190;

        public static int consLayoutClickHere = 2131362191;

        public static int consLayoutColors = 2131362192;

        public static int consLayoutCompare = 2131362193;

        public static int consLayoutDeliveryInfo = 2131362194;

        public static int consLayoutFrequent = 2131362195;

        public static int consLayoutIngredients = 2131362196;

        public static int consLayoutLoadMore = 2131362197;

        public static int consLayoutMain = 2131362198;

        public static int consLayoutOffer = 2131362199;

        public static int consLayoutPairItWith = 2131362200;

        public static int consLayoutProductDetails = 2131362201;

        public static int consLayoutPromoOffer = 2131362202;

        public static int consLayoutPromoOfferFMCG = 2131362203;

        public static int consLayoutRating = 2131362204;

        public static int consLayoutRating1 = 2131362205;

        public static int consLayoutRating2 = 2131362206;

        public static int consLayoutRating3 = 2131362207;

        public static int consLayoutRating4 = 2131362208;

        public static int consLayoutRating5 = 2131362209;

        public static int consLayoutReturn = 2131362210;

        public static int consLayoutReturnParent = 2131362211;

        public static int consLayoutSearch = 2131362212;

        public static int consLayoutSeeMoreSpecification = 2131362213;

        public static int consLayoutSeenAll = 2131362214;

        public static int consLayoutSimilarProduct = 2131362215;

        public static int consLayoutSize = 2131362216;

        public static int consLayoutSpecification = 2131362217;

        public static int consLayoutSpecificationChild = 2131362218;

        public static int consLayoutVariantsFMCG = 2131362219;

        public static int consLayoutViewPager = 2131362220;

        public static int consSpinner = 2131362221;

        public static int constraintLayout = 2131362223;

        public static int cs_bottom = 2131362234;

        public static int customProgress1 = 2131362238;

        public static int customProgress2 = 2131362239;

        public static int customProgress3 = 2131362240;

        public static int customProgress4 = 2131362241;

        public static int customProgress5 = 2131362242;

        public static int cvBottomCheckout = 2131362244;

        public static int cvImageProduct = 2131362245;

        public static int cvStoreMain = 2131362246;

        public static int cv_bestDeals = 2131362247;

        public static int cv_edit_profile = 2131362248;

        public static int cv_homepage6 = 2131362249;

        public static int deliveryAddressFragment2 = 2131362257;

        public static int delivery_address = 2131362258;

        public static int delivery_address_view = 2131362259;

        public static int delivery_to = 2131362260;

        public static int desc = 2131362263;

        public static int dialogProgressBar = 2131362269;

        public static int editDeliveryAddressFragment = 2131362295;

        public static int editText_location = 2131362296;

        public static int effective_warnings_card_icon = 2131362299;

        public static int effective_warnings_card_text = 2131362300;

        public static int etCouponCode = 2131362308;

        public static int etFocus = 2131362309;

        public static int etLocation = 2131362310;

        public static int etName = 2131362311;

        public static int etOthers = 2131362312;

        public static int etReview = 2131362313;

        public static int etTitle = 2131362314;

        public static int et_profile_dob = 2131362315;

        public static int et_profile_mail = 2131362316;

        public static int et_profile_name = 2131362317;

        public static int et_profile_number = 2131362318;

        public static int extBuilding = 2131362323;

        public static int extCountryCode = 2131362324;

        public static int extFlat = 2131362325;

        public static int extMobileNumber = 2131362326;

        public static int extName = 2131362327;

        public static int extPincode = 2131362328;

        public static int extSearch = 2131362329;

        public static int filterFragment = 2131362335;

        public static int focusView = 2131362344;

        public static int fullScreenImageFragment = 2131362348;

        public static int homeFragment = 2131362373;

        public static int iconLanguage = 2131362410;

        public static int iconTitleLocation = 2131362411;

        public static int imageView = 2131362420;

        public static int imageViewCartEmpty = 2131362421;

        public static int imgProductCart = 2131362425;

        public static int imgTotalSavingChevron = 2131362426;

        public static int imgTotalSavingInfo = 2131362427;

        public static int imgTotalSavingInfoClose = 2131362428;

        public static int imgViewBackAccount = 2131362429;

        public static int imgViewBannerCart = 2131362430;

        public static int imgViewBannerDelivery = 2131362431;

        public static int imgViewBlur = 2131362432;

        public static int imgViewEmptyData = 2131362433;

        public static int imgViewTruckCart = 2131362434;

        public static int imgVmmLogo = 2131362435;

        public static int includeCompareFMCG = 2131362437;

        public static int includeCompareGM = 2131362438;

        public static int includePDPRating = 2131362439;

        public static int includePickUpStore = 2131362440;

        public static int include_address_checkout = 2131362441;

        public static int include_delivery_info = 2131362442;

        public static int include_product_details = 2131362443;

        public static int include_ratings = 2131362444;

        public static int include_returns = 2131362445;

        public static int include_share_save = 2131362446;

        public static int ivAddress = 2131362455;

        public static int ivBack = 2131362456;

        public static int ivCategory = 2131362457;

        public static int ivCheck = 2131362458;

        public static int ivClear = 2131362459;

        public static int ivClose = 2131362460;

        public static int ivCloseOTP = 2131362461;

        public static int ivColor = 2131362462;

        public static int ivConfirmation = 2131362463;

        public static int ivDeleteItem = 2131362464;

        public static int ivFacebook = 2131362465;

        public static int ivFav = 2131362466;

        public static int ivFav2 = 2131362467;

        public static int ivGoogle = 2131362468;

        public static int ivNotification = 2131362469;

        public static int ivPastOrders = 2131362470;

        public static int ivProduct = 2131362471;

        public static int ivProduct1 = 2131362472;

        public static int ivProduct2 = 2131362473;

        public static int ivReturn1 = 2131362474;

        public static int ivReturn12 = 2131362475;

        public static int ivReturn2 = 2131362476;

        public static int ivReturn22 = 2131362477;

        public static int ivReturn3 = 2131362478;

        public static int ivReturn32 = 2131362479;

        public static int ivSelector = 2131362480;

        public static int ivShareSavedItems = 2131362481;

        public static int ivSizeChart = 2131362482;

        public static int ivStep1 = 2131362483;

        public static int ivStep2 = 2131362484;

        public static int ivStep3 = 2131362485;

        public static int iv_Image = 2131362486;

        public static int iv_banner1 = 2131362487;

        public static int iv_bestDeal = 2131362488;

        public static int iv_call = 2131362489;

        public static int iv_cart_offer = 2131362490;

        public static int iv_close = 2131362492;

        public static int iv_close_homepage = 2131362493;

        public static int iv_close_homepage2 = 2131362494;

        public static int iv_close_location = 2131362495;

        public static int iv_close_location_new = 2131362496;

        public static int iv_contact_mail = 2131362497;

        public static int iv_facebook = 2131362498;

        public static int iv_fav = 2131362499;

        public static int iv_homepage6 = 2131362500;

        public static int iv_homepage_category = 2131362501;

        public static int iv_lang = 2131362502;

        public static int iv_location = 2131362503;

        public static int iv_location_homepage = 2131362504;

        public static int iv_location_homepage2 = 2131362505;

        public static int iv_map = 2131362506;

        public static int iv_marker = 2131362507;

        public static int iv_myLocation = 2131362508;

        public static int iv_profile = 2131362509;

        public static int iv_profile_pic = 2131362510;

        public static int iv_social = 2131362511;

        public static int iv_splash = 2131362512;

        public static int iv_tick = 2131362513;

        public static int iv_whats_app = 2131362514;

        public static int layBottomCart = 2131362520;

        public static int layoutAddressBook = 2131362522;

        public static int layoutAddressDefault = 2131362523;

        public static int layoutBanner3 = 2131362524;

        public static int layoutBannerCart = 2131362525;

        public static int layoutBottom = 2131362526;

        public static int layoutBottomPayment = 2131362527;

        public static int layoutBottomSheet = 2131362528;

        public static int layoutButtons = 2131362529;

        public static int layoutCancel = 2131362530;

        public static int layoutCartEmpty = 2131362531;

        public static int layoutCheckoutAddress = 2131362532;

        public static int layoutCheckoutDelivery = 2131362533;

        public static int layoutChooseType = 2131362534;

        public static int layoutCommunity = 2131362535;

        public static int layoutCompletedOrder = 2131362536;

        public static int layoutCustomerCart = 2131362537;

        public static int layoutDelete = 2131362538;

        public static int layoutDeliveryBanner = 2131362539;

        public static int layoutDeliveryInfo = 2131362540;

        public static int layoutEmpty = 2131362541;

        public static int layoutFare = 2131362542;

        public static int layoutLogin = 2131362543;

        public static int layoutMain = 2131362544;

        public static int layoutMainCart = 2131362545;

        public static int layoutMainCheckout = 2131362546;

        public static int layoutMainOrders = 2131362547;

        public static int layoutMainRating = 2131362548;

        public static int layoutMessage = 2131362549;

        public static int layoutMode = 2131362550;

        public static int layoutNewOrder = 2131362551;

        public static int layoutNewOrderInvoice = 2131362552;

        public static int layoutNotification = 2131362553;

        public static int layoutOrder = 2131362554;

        public static int layoutOrderCancel = 2131362555;

        public static int layoutOrderConfirmation = 2131362556;

        public static int layoutOrderDate = 2131362557;

        public static int layoutOrderHeader = 2131362558;

        public static int layoutOrderNo = 2131362559;

        public static int layoutOrderPickUpCode = 2131362560;

        public static int layoutOrderStore = 2131362561;

        public static int layoutPastOrders = 2131362562;

        public static int layoutPayment = 2131362563;

        public static int layoutPickUp = 2131362564;

        public static int layoutPostReview = 2131362565;

        public static int layoutProfileMain = 2131362566;

        public static int layoutRatingHeader = 2131362567;

        public static int layoutRoot = 2131362568;

        public static int layoutSavedItemsCart = 2131362569;

        public static int layoutSavings = 2131362570;

        public static int layoutSimilarProducts = 2131362571;

        public static int layoutSlot6 = 2131362572;

        public static int layoutStatus = 2131362573;

        public static int layoutStepper = 2131362574;

        public static int layoutStore = 2131362575;

        public static int layoutStoreData = 2131362576;

        public static int layoutStoreLocator = 2131362577;

        public static int layoutStorePickup = 2131362578;

        public static int layoutTime = 2131362579;

        public static int layoutTotalSaving = 2131362580;

        public static int layoutTotalSavingInfo = 2131362581;

        public static int layoutTotalSavingTile = 2131362582;

        public static int layoutUnit = 2131362583;

        public static int layoutUpdateAddress = 2131362584;

        public static int layout_Customer = 2131362585;

        public static int layout_banner2 = 2131362586;

        public static int layout_bestDeals = 2131362587;

        public static int layout_bottom_checkout = 2131362588;

        public static int layout_bottom_nav = 2131362589;

        public static int layout_checkout = 2131362590;

        public static int layout_checkout_cart = 2131362591;

        public static int layout_free_delivery = 2131362592;

        public static int layout_free_delivery_cart = 2131362593;

        public static int layout_gst = 2131362594;

        public static int layout_gst_sub = 2131362595;

        public static int layout_language = 2131362596;

        public static int layout_loyalty = 2131362597;

        public static int layout_my_location = 2131362598;

        public static int layout_newArrivals = 2131362599;

        public static int layout_new_location = 2131362600;

        public static int layout_notify_main = 2131362601;

        public static int layout_parent = 2131362602;

        public static int layout_parent2 = 2131362603;

        public static int layout_parent_top = 2131362604;

        public static int layout_profile = 2131362605;

        public static int layout_scroll = 2131362606;

        public static int layout_scroll2 = 2131362607;

        public static int layout_scroll_account = 2131362608;

        public static int layout_search = 2131362609;

        public static int layout_top = 2131362610;

        public static int layout_top2 = 2131362611;

        public static int layout_top_account = 2131362612;

        public static int layout_total_saving = 2131362613;

        public static int line = 2131362618;

        public static int lineSingle = 2131362621;

        public static int linearLayout = 2131362623;

        public static int listViewOptions = 2131362625;

        public static int llItemCode = 2131362627;

        public static int llItemDesc = 2131362628;

        public static int location_layout = 2131362631;

        public static int loginFragment = 2131362632;

        public static int mainFrameLay = 2131362636;

        public static int menu_cart = 2131362670;

        public static int menu_fav = 2131362671;

        public static int nav_bottom_view = 2131362715;

        public static int nav_graph = 2131362717;

        public static int nav_host_fragment = 2131362718;

        public static int nestedScrollView = 2131362727;

        public static int noAddress = 2131362732;

        public static int noAddressLayout = 2131362733;

        public static int noOfRating = 2131362734;

        public static int noOfRating1 = 2131362735;

        public static int noOfRating2 = 2131362736;

        public static int noOfRating3 = 2131362737;

        public static int noOfRating4 = 2131362738;

        public static int noOfRating5 = 2131362739;

        public static int notificationFragment = 2131362745;

        public static int nsv_scroll = 2131362749;

        public static int onboardingFragment = 2131362755;

        public static int ordersFragment = 2131362771;

        public static int otpView = 2131362772;

        public static int parent_layout = 2131362782;

        public static int parent_layout1 = 2131362783;

        public static int parent_layout2 = 2131362784;

        public static int parent_layout3 = 2131362785;

        public static int paymentFragment = 2131362790;

        public static int pdName = 2131362791;

        public static int productDetailFragment = 2131362817;

        public static int productDetailsFMCGFragment = 2131362818;

        public static int productListFragment = 2131362819;

        public static int profileFragment = 2131362821;

        public static int progressBar = 2131362822;

        public static int progressBarBestDeals = 2131362823;

        public static int progressBarLine1 = 2131362824;

        public static int progressBarNewArrivals = 2131362825;

        public static int ratingAverage = 2131362830;

        public static int ratingBar = 2131362831;

        public static int ratingProduct = 2131362832;

        public static int rbDefaultAddress = 2131362834;

        public static int rbDeliveryType = 2131362835;

        public static int rbEnglish = 2131362836;

        public static int rbFemale = 2131362837;

        public static int rbHindi = 2131362838;

        public static int rbLanguages = 2131362839;

        public static int rbMale = 2131362840;

        public static int rbOtherAddress = 2131362841;

        public static int rbOtherBengali = 2131362842;

        public static int rbOtherKannada = 2131362843;

        public static int rbOtherOriya = 2131362844;

        public static int rbOtherPunjabi = 2131362845;

        public static int rbOthersAssam = 2131362846;

        public static int rbOthersDummy = 2131362847;

        public static int rbOthersTelugu = 2131362848;

        public static int rbSelected = 2131362849;

        public static int recyclerView = 2131362852;

        public static int recycler_view_store = 2131362854;

        public static int rgGender = 2131362857;

        public static int rgLanguage1 = 2131362858;

        public static int rgLanguage2 = 2131362859;

        public static int rgLanguage3 = 2131362860;

        public static int rvBookAddress = 2131362868;

        public static int rvCategoryList = 2131362869;

        public static int rvColors = 2131362870;

        public static int rvDeliveryTypes = 2131362871;

        public static int rvDeliveryTypesDate = 2131362872;

        public static int rvDeliveryTypesTime = 2131362873;

        public static int rvFilterMain = 2131362874;

        public static int rvFilterSub = 2131362875;

        public static int rvFrequent = 2131362876;

        public static int rvOrders = 2131362877;

        public static int rvOrders2 = 2131362878;

        public static int rvPairItWith = 2131362879;

        public static int rvPopular = 2131362880;

        public static int rvPopularSearches = 2131362881;

        public static int rvProductList = 2131362882;

        public static int rvReviews = 2131362883;

        public static int rvSearchSuggestions = 2131362884;

        public static int rvSharedItems = 2131362885;

        public static int rvSimilarProducts = 2131362886;

        public static int rvSize = 2131362887;

        public static int rvSlot6 = 2131362888;

        public static int rvSpecification = 2131362889;

        public static int rvSpecification2 = 2131362890;

        public static int rvSpecificationGM = 2131362891;

        public static int rvSpecificationGM2 = 2131362892;

        public static int rvStoreReceipt = 2131362893;

        public static int rvStoreReceiptSubItems = 2131362894;

        public static int rvVariants = 2131362895;

        public static int rv_BestDealsList = 2131362896;

        public static int rv_Community = 2131362897;

        public static int rv_bestDeals_category = 2131362898;

        public static int rv_cart_items = 2131362899;

        public static int rv_cart_offers = 2131362900;

        public static int rv_credit_point = 2131362901;

        public static int rv_homepage_category = 2131362902;

        public static int rv_homepage_sub_category = 2131362903;

        public static int rv_newArrivalsPLP = 2131362904;

        public static int rv_newArrivals_category = 2131362905;

        public static int rv_saved_items = 2131362906;

        public static int rv_saved_items_cart = 2131362907;

        public static int rv_similar_products = 2131362908;

        public static int rv_store_locator = 2131362909;

        public static int save = 2131362916;

        public static int save1 = 2131362917;

        public static int save2 = 2131362918;

        public static int savedItemsFragment = 2131362921;

        public static int screenPager = 2131362925;

        public static int scrollViewCheckout = 2131362930;

        public static int scroll_parent = 2131362931;

        public static int searchFragment = 2131362933;

        public static int searchFullText = 2131362934;

        public static int sharedItemsFragment = 2131362954;

        public static int skip = 2131362962;

        public static int spinnerReasons = 2131362978;

        public static int spnAccount = 2131362981;

        public static int spnQuantity = 2131362982;

        public static int storeLocatorFragment = 2131362999;

        public static int switchAll = 2131363006;

        public static int switch_email = 2131363008;

        public static int switch_sms = 2131363009;

        public static int switch_whats_app = 2131363010;

        public static int tabLayout = 2131363011;

        public static int tab_indicator = 2131363013;

        public static int text_view_find_store = 2131363041;

        public static int title = 2131363049;

        public static int toolbar = 2131363053;

        public static int top_layout = 2131363056;

        public static int tvCart = 2131363066;

        public static int tvFavorite = 2131363067;

        public static int tvSearch = 2131363068;

        public static int tv_Body_Text = 2131363069;

        public static int tv_Header_Text = 2131363070;

        public static int tv_address = 2131363071;

        public static int tv_address2 = 2131363072;

        public static int tv_bestDeals = 2131363073;

        public static int tv_bodyText = 2131363074;

        public static int tv_category_header = 2131363075;

        public static int tv_change_location = 2131363076;

        public static int tv_city_pin = 2131363077;

        public static int tv_delivery = 2131363078;

        public static int tv_delivery2 = 2131363079;

        public static int tv_delivery_location = 2131363080;

        public static int tv_delivery_location2 = 2131363081;

        public static int tv_distance = 2131363082;

        public static int tv_enter_gst_header = 2131363083;

        public static int tv_enter_gst_no = 2131363084;

        public static int tv_free_delivery = 2131363085;

        public static int tv_free_delivery_cart = 2131363086;

        public static int tv_headerText = 2131363087;

        public static int tv_homepage_category_name = 2131363088;

        public static int tv_hours = 2131363089;

        public static int tv_newArrivals = 2131363090;

        public static int tv_phone = 2131363091;

        public static int tv_store_near = 2131363092;

        public static int txtAboutVmm = 2131363095;

        public static int txtAccountHeader = 2131363096;

        public static int txtAddress = 2131363097;

        public static int txtAddressBook = 2131363098;

        public static int txtAddressHeader = 2131363099;

        public static int txtAddressPhoneNo = 2131363100;

        public static int txtAddressType = 2131363101;

        public static int txtAgree = 2131363102;

        public static int txtAllAddress = 2131363103;

        public static int txtAmount = 2131363104;

        public static int txtAmountTitle = 2131363105;

        public static int txtAppVersion = 2131363106;

        public static int txtAreYouSure = 2131363107;

        public static int txtAutoLocation = 2131363108;

        public static int txtAvgRatingValue = 2131363109;

        public static int txtBrandName = 2131363110;

        public static int txtBrandName1 = 2131363111;

        public static int txtBrandName2 = 2131363112;

        public static int txtBuilding = 2131363113;

        public static int txtCancel = 2131363114;

        public static int txtCancelOrder = 2131363115;

        public static int txtCancelOrderInfo = 2131363116;

        public static int txtCancelReason = 2131363117;

        public static int txtCart = 2131363118;

        public static int txtCartAmount = 2131363119;

        public static int txtCartCount = 2131363120;

        public static int txtCartDiscount = 2131363121;

        public static int txtCartDiscountAmt = 2131363122;

        public static int txtCartEmpty = 2131363123;

        public static int txtCartHeader = 2131363124;

        public static int txtCartHeader2 = 2131363125;

        public static int txtCartPromoHeader = 2131363126;

        public static int txtCategoryDescription = 2131363127;

        public static int txtCategoryName = 2131363128;

        public static int txtChangeDelivery = 2131363129;

        public static int txtCharacter = 2131363130;

        public static int txtCircleImg = 2131363131;

        public static int txtClickHere = 2131363132;

        public static int txtClickHereCheckStore = 2131363133;

        public static int txtClickHereCheckStoreTitle = 2131363134;

        public static int txtClickHereFreeTShirt = 2131363135;

        public static int txtClickHereFreeTShirtTitle = 2131363136;

        public static int txtClickHerePDPPromoText2 = 2131363137;

        public static int txtClickHerePromoOffer = 2131363138;

        public static int txtClickHerePromoOfferTitle = 2131363139;

        public static int txtClickHereSaveForLater = 2131363140;

        public static int txtClickHereSaveForLaterDesc = 2131363141;

        public static int txtClickHereShareDesc = 2131363142;

        public static int txtClickShare = 2131363143;

        public static int txtColorName = 2131363144;

        public static int txtColorName1 = 2131363145;

        public static int txtColorName2 = 2131363146;

        public static int txtColorName3 = 2131363147;

        public static int txtColorName4 = 2131363148;

        public static int txtColorName5 = 2131363149;

        public static int txtCommunityTitle = 2131363150;

        public static int txtCompareTitle = 2131363151;

        public static int txtConfirmHeader = 2131363152;

        public static int txtConfirmMessage = 2131363153;

        public static int txtConfirmation = 2131363154;

        public static int txtContactFollow = 2131363155;

        public static int txtContactHeader = 2131363156;

        public static int txtContactMail = 2131363157;

        public static int txtContactPhone = 2131363158;

        public static int txtContactUs = 2131363159;

        public static int txtCount = 2131363160;

        public static int txtCoupon = 2131363161;

        public static int txtCouponApply = 2131363162;

        public static int txtCouponDiscount = 2131363163;

        public static int txtCouponDiscountAmt = 2131363164;

        public static int txtCreditAmt = 2131363165;

        public static int txtCustomerCartFaq = 2131363166;

        public static int txtCustomerCartTitle = 2131363167;

        public static int txtDate = 2131363168;

        public static int txtDateHeader = 2131363169;

        public static int txtDateTitle = 2131363170;

        public static int txtDecrement = 2131363171;

        public static int txtDefaultAddress = 2131363172;

        public static int txtDefaultEdit = 2131363173;

        public static int txtDefaultRemove = 2131363174;

        public static int txtDeleteAccount = 2131363175;

        public static int txtDelivery = 2131363176;

        public static int txtDeliveryAmt = 2131363177;

        public static int txtDeliveryHeader = 2131363178;

        public static int txtDeliveryMessage = 2131363179;

        public static int txtDescLocation = 2131363180;

        public static int txtDiscount = 2131363181;

        public static int txtDiscountCart = 2131363182;

        public static int txtDiscountCartAmount = 2131363183;

        public static int txtDiscountProduct = 2131363184;

        public static int txtDiscountProductAmount = 2131363185;

        public static int txtDiscountSalesPrice = 2131363186;

        public static int txtDiscountTitle = 2131363187;

        public static int txtEdit = 2131363188;

        public static int txtEditPhoto = 2131363189;

        public static int txtEmpty = 2131363190;

        public static int txtEnterDelivery = 2131363191;

        public static int txtError = 2131363192;

        public static int txtFamily = 2131363193;

        public static int txtFaq = 2131363194;

        public static int txtFlat = 2131363195;

        public static int txtFreeProduct = 2131363196;

        public static int txtGuest = 2131363197;

        public static int txtHome = 2131363198;

        public static int txtIncrement = 2131363199;

        public static int txtIngredientsTitle = 2131363200;

        public static int txtInvoiceNo = 2131363201;

        public static int txtInvoiceNoTitle = 2131363202;

        public static int txtLanguage = 2131363203;

        public static int txtLastBought = 2131363204;

        public static int txtListPrice = 2131363205;

        public static int txtListPriceStrike = 2131363206;

        public static int txtLoadMoreCount = 2131363207;

        public static int txtLoyaltyAmt = 2131363208;

        public static int txtLoyaltyPts = 2131363209;

        public static int txtMobile = 2131363210;

        public static int txtMobileVerification = 2131363211;

        public static int txtName = 2131363212;

        public static int txtNewIn = 2131363213;

        public static int txtNewLocationHeader = 2131363214;

        public static int txtNewLocationHeader1 = 2131363215;

        public static int txtNoStores = 2131363216;

        public static int txtNotification = 2131363217;

        public static int txtNotificationAll = 2131363218;

        public static int txtNotificationInfo = 2131363219;

        public static int txtOffer = 2131363220;

        public static int txtOneProductFare = 2131363221;

        public static int txtOneProductFareDiscount = 2131363222;

        public static int txtOneStepAway = 2131363223;

        public static int txtOnlinePurchaseReturned = 2131363224;

        public static int txtOrderCancel = 2131363225;

        public static int txtOrderCancelInfo = 2131363226;

        public static int txtOrderDate = 2131363227;

        public static int txtOrderDateValue = 2131363228;

        public static int txtOrderHeader = 2131363229;

        public static int txtOrderInfo = 2131363230;

        public static int txtOrderMode = 2131363231;

        public static int txtOrderModeValue = 2131363232;

        public static int txtOrderNo = 2131363233;

        public static int txtOrderNoValue = 2131363234;

        public static int txtOrderPickUp = 2131363235;

        public static int txtOrderPickUpValue = 2131363236;

        public static int txtOrderStatus = 2131363237;

        public static int txtOrderStatusValue = 2131363238;

        public static int txtOrderStore = 2131363239;

        public static int txtOrderStoreValue = 2131363240;

        public static int txtPDPPromoText1 = 2131363241;

        public static int txtPDPPromoText2 = 2131363242;

        public static int txtPairItWithTitle = 2131363243;

        public static int txtPastOrders = 2131363244;

        public static int txtPickUp = 2131363245;

        public static int txtPickUpCodeValue = 2131363246;

        public static int txtPickUpStore = 2131363247;

        public static int txtPickUpStoreMessage = 2131363248;

        public static int txtPickUpStoreMessage2 = 2131363249;

        public static int txtPincode = 2131363250;

        public static int txtPopularSearch = 2131363251;

        public static int txtPopularTitle = 2131363252;

        public static int txtPrice = 2131363253;

        public static int txtPrivacyPolicy = 2131363254;

        public static int txtProductAmtSaves = 2131363255;

        public static int txtProductAvailability = 2131363256;

        public static int txtProductDiscount = 2131363257;

        public static int txtProductDiscountAmount = 2131363258;

        public static int txtProductFare = 2131363259;

        public static int txtProductFareDiscount = 2131363260;

        public static int txtProductName = 2131363261;

        public static int txtProductName1 = 2131363262;

        public static int txtProductName2 = 2131363263;

        public static int txtProductQuantity = 2131363264;

        public static int txtProductSizeColor = 2131363265;

        public static int txtProductsCount = 2131363266;

        public static int txtProfileDOB = 2131363267;

        public static int txtProfileEdit = 2131363268;

        public static int txtProfileEmail = 2131363269;

        public static int txtProfileGender = 2131363270;

        public static int txtProfileName = 2131363271;

        public static int txtProfileNumber = 2131363272;

        public static int txtPromoOffer = 2131363273;

        public static int txtPromoOffer1 = 2131363274;

        public static int txtPromoOffer2 = 2131363275;

        public static int txtPromoOfferFMCG = 2131363276;

        public static int txtPromoTitle = 2131363277;

        public static int txtPromoTitleFMCG = 2131363278;

        public static int txtQualityDesc = 2131363279;

        public static int txtQualityTitle = 2131363280;

        public static int txtQuantity = 2131363281;

        public static int txtRate = 2131363282;

        public static int txtRateProduct = 2131363283;

        public static int txtReason = 2131363284;

        public static int txtRemark = 2131363285;

        public static int txtRemarkBy = 2131363286;

        public static int txtRemove = 2131363287;

        public static int txtRemoveHere = 2131363288;

        public static int txtResendOTP = 2131363289;

        public static int txtReturnDesc = 2131363290;

        public static int txtReturnPolicy = 2131363291;

        public static int txtReturnTitle = 2131363292;

        public static int txtReviewComment = 2131363293;

        public static int txtReviewDate = 2131363294;

        public static int txtReviewHeader = 2131363295;

        public static int txtReviewTitle = 2131363296;

        public static int txtReviewsLarge = 2131363297;

        public static int txtReviewsName = 2131363298;

        public static int txtSalesPrice = 2131363299;

        public static int txtSalesPrice1 = 2131363300;

        public static int txtSalesPrice2 = 2131363301;

        public static int txtSaveForLater = 2131363302;

        public static int txtSavedBrandName = 2131363303;

        public static int txtSavedFare = 2131363304;

        public static int txtSavedFareAmount = 2131363305;

        public static int txtSavedFares = 2131363306;

        public static int txtSavedItemsAccount = 2131363307;

        public static int txtSavedItemsHeader = 2131363308;

        public static int txtSavedItemsTitle = 2131363309;

        public static int txtSavedProductName = 2131363310;

        public static int txtSavedProductPrice = 2131363311;

        public static int txtScore = 2131363312;

        public static int txtSearch = 2131363313;

        public static int txtSearchNotAvailable = 2131363314;

        public static int txtSearchShowingResult = 2131363315;

        public static int txtSearchTitle = 2131363316;

        public static int txtSeeMoreSpec = 2131363317;

        public static int txtSeeMoreSpecGMandFMCG = 2131363318;

        public static int txtSeenAll = 2131363319;

        public static int txtSelectSize = 2131363320;

        public static int txtServiceError = 2131363321;

        public static int txtSimilarProductsTitle = 2131363322;

        public static int txtSizeChart = 2131363323;

        public static int txtSizeName = 2131363324;

        public static int txtSizeOffer = 2131363325;

        public static int txtSizechartName = 2131363326;

        public static int txtSlot6Title = 2131363327;

        public static int txtSortTitle = 2131363328;

        public static int txtSpecName = 2131363329;

        public static int txtSpecTitle = 2131363330;

        public static int txtSpecValue = 2131363331;

        public static int txtSpecification = 2131363332;

        public static int txtStep1 = 2131363333;

        public static int txtStep2 = 2131363334;

        public static int txtStep3 = 2131363335;

        public static int txtStore = 2131363336;

        public static int txtStoreAddress = 2131363337;

        public static int txtStoreLocation = 2131363338;

        public static int txtStoreLocator = 2131363339;

        public static int txtStoreMessage = 2131363340;

        public static int txtStoreName = 2131363341;

        public static int txtStoreNear = 2131363342;

        public static int txtStoreReceiptsEmpty = 2131363343;

        public static int txtStoreTitle = 2131363344;

        public static int txtStoresHeader = 2131363345;

        public static int txtSubTitle = 2131363346;

        public static int txtSubTotal = 2131363347;

        public static int txtSubTotalAmt = 2131363348;

        public static int txtTerms = 2131363349;

        public static int txtTermsAndConditions1 = 2131363350;

        public static int txtTermsAndConditions2 = 2131363351;

        public static int txtTimeHeader = 2131363352;

        public static int txtTitle = 2131363353;

        public static int txtTitle1 = 2131363354;

        public static int txtTitle2 = 2131363355;

        public static int txtTitle3 = 2131363356;

        public static int txtTitleLocation = 2131363357;

        public static int txtToolbarBrandName = 2131363358;

        public static int txtToolbarName = 2131363359;

        public static int txtToolbarProductName = 2131363360;

        public static int txtTotal = 2131363361;

        public static int txtTotalAmount = 2131363362;

        public static int txtTotalAmt = 2131363363;

        public static int txtTotalCount = 2131363364;

        public static int txtTotalFare = 2131363365;

        public static int txtTotalItems = 2131363366;

        public static int txtTotalReview = 2131363367;

        public static int txtTotalSaving = 2131363368;

        public static int txtTotalSavingAmt = 2131363369;

        public static int txtTotalSavings = 2131363370;

        public static int txtTotalSavingsAmt = 2131363371;

        public static int txtTotalTax = 2131363372;

        public static int txtTotalTaxAmt = 2131363373;

        public static int txtUnit = 2131363374;

        public static int txtValue = 2131363375;

        public static int txtVariant = 2131363376;

        public static int txtVariantName = 2131363377;

        public static int txtVariantValue = 2131363378;

        public static int txtVariantsTitle = 2131363379;

        public static int txtVerificationCode = 2131363380;

        public static int txtVerifiedBuyer = 2131363381;

        public static int txtWelcome = 2131363382;

        public static int txtWork = 2131363383;

        public static int txt_click = 2131363384;

        public static int txt_click_text = 2131363385;

        public static int txt_no_stores = 2131363386;

        public static int txt_notify_email = 2131363387;

        public static int txt_notify_email_details = 2131363388;

        public static int txt_notify_sms = 2131363389;

        public static int txt_notify_sms_details = 2131363390;

        public static int txt_notify_whats_app = 2131363391;

        public static int txt_notify_whats_app_details = 2131363392;

        public static int txt_select_cash = 2131363393;

        public static int txt_total_price = 2131363394;

        public static int txt_whats_app = 2131363395;

        public static int view = 2131363419;

        public static int view1 = 2131363420;

        public static int view2 = 2131363421;

        public static int view3 = 2131363422;

        public static int viewAccount = 2131363423;

        public static int viewAccount2 = 2131363424;

        public static int viewBg = 2131363425;

        public static int viewCart = 2131363426;

        public static int viewCheckout = 2131363427;

        public static int viewCheckoutDelivery = 2131363428;

        public static int viewEnd = 2131363429;

        public static int viewLogin = 2131363435;

        public static int viewOTP = 2131363436;

        public static int viewPager = 2131363437;

        public static int viewPayment = 2131363438;

        public static int viewPayment2 = 2131363439;

        public static int viewSplash = 2131363440;

        public static int viewStart = 2131363441;

        public static int viewStep1 = 2131363442;

        public static int viewStep2 = 2131363443;

        public static int viewSuccess = 2131363444;

        public static int view_3 = 2131363445;

        public static int view_Store = 2131363446;

        public static int view_store_locator = 2131363448;

        public static int viewpagerBanner3 = 2131363454;

        public static int viewpager_banner1 = 2131363455;

        public static int viewpager_banner2 = 2131363456;

        public static int webBrowser = 2131363459;

        public static int webViewOffers = 2131363460;

        public static int webview = 2131363461;

        public static int welcomeFragment = 2131363462;

        public static int withAddressLayout = 2131363465;
    }
    public static final class layout {
        private layout() {
        }

        public static int activity_main = 2131558428;

        public static int activity_splash = 2131558430;

        public static int bottom_sort = 2131558432;

        public static int bottomsheet_free_product = 2131558433;

        public static int bottomsheet_one_step_away = 2131558434;

        public static int bottomsheet_product_variants = 2131558435;

        public static int bottomsheet_remove_item = 2131558436;

        public static int credit_memo_list = 2131558447;

        public static int dialog_browser = 2131558464;

        public static int dialog_cancel = 2131558465;

        public static int dialog_change_delivery_popup_checkout = 2131558466;

        public static int dialog_cod = 2131558467;

        public static int dialog_credit_memo = 2131558468;

        public static int dialog_dropdown_item = 2131558469;

        public static int dialog_size_chart_image = 2131558470;

        public static int dialog_store_details = 2131558471;

        public static int dialog_store_picker = 2131558472;

        public static int fragment_about_us = 2131558474;

        public static int fragment_account = 2131558475;

        public static int fragment_address_book = 2131558476;

        public static int fragment_cart = 2131558477;

        public static int fragment_category = 2131558478;

        public static int fragment_checkout = 2131558479;

        public static int fragment_checkout1 = 2131558480;

        public static int fragment_confirmation = 2131558481;

        public static int fragment_delivery_address = 2131558482;

        public static int fragment_edit_address_book = 2131558483;

        public static int fragment_edit_address_book2 = 2131558484;

        public static int fragment_filter = 2131558485;

        public static int fragment_fullscreen = 2131558486;

        public static int fragment_home = 2131558487;

        public static int fragment_login = 2131558488;

        public static int fragment_notification = 2131558489;

        public static int fragment_onboarding = 2131558490;

        public static int fragment_orders = 2131558491;

        public static int fragment_payment = 2131558492;

        public static int fragment_product_detail = 2131558493;

        public static int fragment_product_detail_fmcg = 2131558494;

        public static int fragment_product_list = 2131558495;

        public static int fragment_profile = 2131558496;

        public static int fragment_saved_items = 2131558497;

        public static int fragment_search = 2131558498;

        public static int fragment_shared_items = 2131558499;

        public static int fragment_store_locator = 2131558500;

        public static int fragment_welcome = 2131558501;

        public static int include_delivery_info = 2131558506;

        public static int include_pdp_ratings = 2131558507;

        public static int include_post_ratings = 2131558508;

        public static int include_product_details = 2131558509;

        public static int include_rating = 2131558510;

        public static int include_rating_ptogress = 2131558511;

        public static int include_returns = 2131558512;

        public static int include_save_for_later = 2131558513;

        public static int include_share_save = 2131558514;

        public static int item_address_list = 2131558515;

        public static int item_carousel = 2131558516;

        public static int item_cart = 2131558517;

        public static int item_cart_offers = 2131558518;

        public static int item_category_list = 2131558519;

        public static int item_color_selector = 2131558520;

        public static int item_compare_fmcg = 2131558521;

        public static int item_compare_gm = 2131558522;

        public static int item_delivery_dates = 2131558523;

        public static int item_delivery_time = 2131558524;

        public static int item_delivery_types = 2131558525;

        public static int item_filter_child = 2131558526;

        public static int item_filter_parent = 2131558527;

        public static int item_full_screen_carousel = 2131558528;

        public static int item_home_address_list = 2131558529;

        public static int item_home_banner_list = 2131558530;

        public static int item_home_best_deals = 2131558531;

        public static int item_home_community = 2131558532;

        public static int item_home_product_list = 2131558533;

        public static int item_home_sub_category = 2131558534;

        public static int item_homepage6 = 2131558535;

        public static int item_homepage_category = 2131558536;

        public static int item_language_list = 2131558537;

        public static int item_order_header = 2131558538;

        public static int item_orders = 2131558539;

        public static int item_others_language_list = 2131558540;

        public static int item_pdp_reviews = 2131558541;

        public static int item_places = 2131558542;

        public static int item_popular = 2131558543;

        public static int item_product_list = 2131558544;

        public static int item_product_loadmore = 2131558545;

        public static int item_product_seenall = 2131558546;

        public static int item_product_subcategory = 2131558547;

        public static int item_saved_items = 2131558548;

        public static int item_search = 2131558549;

        public static int item_shared_items = 2131558550;

        public static int item_size_selector = 2131558551;

        public static int item_sort = 2131558552;

        public static int item_spec_apparels = 2131558553;

        public static int item_spec_fmcg = 2131558554;

        public static int item_spinner = 2131558555;

        public static int item_store_list = 2131558556;

        public static int item_store_receipt = 2131558557;

        public static int item_store_receipt_child = 2131558558;

        public static int item_store_receipt_child_old = 2131558559;

        public static int item_sub_category_list = 2131558560;

        public static int item_variants = 2131558561;

        public static int layout_bottom_home_page = 2131558562;

        public static int layout_delivery_address = 2131558563;

        public static int layout_delivery_address2 = 2131558564;

        public static int layout_delivery_address4 = 2131558565;

        public static int layout_delivery_address5 = 2131558566;

        public static int layout_onboarding_screen = 2131558567;
    }
    public static final class menu {
        private menu() {
        }

        public static int bottom_nav_menu = 2131689472;

        public static int menu_home = 2131689473;

        public static int menu_main = 2131689474;

        public static int menu_pdp = 2131689475;

        public static int menu_plp_bottom = 2131689476;

        public static int menu_plp_top = 2131689477;
    }
    public static final class mipmap {
        private mipmap() {
        }

        public static int account = 2131755008;

        public static int bg_delivery_splash = 2131755009;

        public static int bg_delivery_splash_icon = 2131755010;

        public static int bg_pink = 2131755011;

        public static int blur_cart = 2131755012;

        public static int blur_home = 2131755013;

        public static int blur_saved_item = 2131755014;

        public static int category = 2131755015;

        public static int delivery_address = 2131755016;

        public static int facebook = 2131755017;

        public static int google = 2131755018;

        public static int home = 2131755019;

        public static int ic_launcher = 2131755020;

        public static int locator = 2131755021;

        public static int marker = 2131755022;

        public static int order = 2131755023;

        public static int phone = 2131755024;

        public static int smsemail = 2131755025;

        public static int splash = 2131755026;

        public static int vmm_logo = 2131755027;

        public static int whatsappicon = 2131755028;
    }
    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 2131820544;
    }
    public static final class string {
        private string() {
        }

        public static int A = 2132017152;

        public static int E = 2132017153;

        public static int G = 2132017154;

        public static int LogoLanguage = 2132017155;

        public static int _0 = 2132017156;

        public static int _0_reviews = 2132017157;

        public static int _100 = 2132017158;

        public static int _25_off = 2132017159;

        public static int _91 = 2132017160;

        public static int about_product = 2132017188;

        public static int about_us = 2132017189;

        public static int account_about_vmm = 2132017190;

        public static int account_confirm_logout = 2132017191;

        public static int account_loggedOut = 2132017192;

        public static int account_privacy_policy = 2132017193;

        public static int action_settings = 2132017194;

        public static int add_new_address = 2132017195;

        public static int add_to_cart = 2132017196;

        public static int addressBook_msg_added = 2132017197;

        public static int addressBook_msg_default = 2132017198;

        public static int addressBook_msg_removed = 2132017199;

        public static int addressBook_msg_updated = 2132017200;

        public static int address_all = 2132017201;

        public static int address_book = 2132017202;

        public static int address_default = 2132017203;

        public static int address_default_address = 2132017204;

        public static int address_edit = 2132017205;

        public static int address_name = 2132017206;

        public static int address_not_empty = 2132017207;

        public static int address_remove = 2132017208;

        public static int address_shop = 2132017209;

        public static int address_street = 2132017210;

        public static int address_text = 2132017211;

        public static int address_type = 2132017212;

        public static int alert_msg = 2132017213;

        public static int alert_msg_credit_remove = 2132017219;

        public static int alert_no = 2132017214;

        public static int alert_ok = 2132017215;

        public static int alert_remove_msg = 2132017216;

        public static int alert_title = 2132017217;

        public static int alert_yes = 2132017218;

        public static int all = 2132017220;

        public static int app_name = 2132017222;

        public static int applicable_promo = 2132017224;

        public static int apply_filter = 2132017225;

        public static int are_you_sure = 2132017226;

        public static int best_deals = 2132017227;

        public static int bill_no = 2132017228;

        public static int bottom_nav_account = 2132017229;

        public static int bottom_nav_categories = 2132017230;

        public static int bottom_nav_home = 2132017231;

        public static int bottom_nav_past_orders = 2132017232;

        public static int bottom_page = 2132017233;

        public static int bottoms = 2132017235;

        public static int brand_name = 2132017241;

        public static int browse_our_popular_categories = 2132017242;

        public static int btn_login = 2132017243;

        public static int btn_skip_login = 2132017244;

        public static int building_name = 2132017245;

        public static int building_name_ = 2132017246;

        public static int building_name_hint = 2132017247;

        public static int cancel = 2132017255;

        public static int cancel_order = 2132017256;

        public static int cancellation_reason = 2132017257;

        public static int cart = 2132017259;

        public static int cart_banner_click = 2132017260;

        public static int cart_buying = 2132017261;

        public static int cart_checkout = 2132017262;

        public static int cart_customer_care = 2132017263;

        public static int cart_discount_cart = 2132017264;

        public static int cart_discount_product = 2132017265;

        public static int cart_empty = 2132017266;

        public static int cart_faq = 2132017267;

        public static int cart_faq2 = 2132017268;

        public static int cart_free_delivery = 2132017269;

        public static int cart_free_item = 2132017270;

        public static int cart_header = 2132017271;

        public static int cart_inStock = 2132017272;

        public static int cart_items = 2132017273;

        public static int cart_outOfStock = 2132017274;

        public static int cart_quantity = 2132017275;

        public static int cart_quantity_minus = 2132017276;

        public static int cart_quantity_plus = 2132017277;

        public static int cart_remove = 2132017278;

        public static int cart_remove_confirmation = 2132017279;

        public static int cart_save_item = 2132017280;

        public static int cart_saved = 2132017281;

        public static int cart_saved_items = 2132017282;

        public static int cart_savings = 2132017283;

        public static int cart_shopping = 2132017284;

        public static int cart_subtotal = 2132017285;

        public static int cart_total = 2132017286;

        public static int cart_unit_price = 2132017287;

        public static int category = 2132017288;

        public static int category_empty = 2132017289;

        public static int change_address = 2132017290;

        public static int change_mobile_number = 2132017291;

        public static int check_need_gst_invoice = 2132017295;

        public static int check_the_product_quality = 2132017296;

        public static int checkout_address_default = 2132017297;

        public static int checkout_address_homeDelivery = 2132017298;

        public static int checkout_address_new = 2132017299;

        public static int checkout_address_store = 2132017300;

        public static int checkout_continue = 2132017301;

        public static int checkout_delivery_date = 2132017302;

        public static int checkout_delivery_header = 2132017303;

        public static int checkout_delivery_time = 2132017304;

        public static int checkout_header = 2132017305;

        public static int checkout_order_header = 2132017306;

        public static int checkout_pickup_store = 2132017307;

        public static int checkout_pickup_store_message = 2132017308;

        public static int checkout_timeline1 = 2132017309;

        public static int checkout_timeline2 = 2132017310;

        public static int checkout_timeline3 = 2132017311;

        public static int clear = 2132017312;

        public static int clear_filter = 2132017313;

        public static int click_here = 2132017315;

        public static int click_here_small = 2132017316;

        public static int code_sent_to = 2132017317;

        public static int colors = 2132017318;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017319;

        public static int compare = 2132017361;

        public static int compare_air_tight = 2132017362;

        public static int compare_capacity = 2132017363;

        public static int compare_dishwasher_safe = 2132017364;

        public static int compare_gsm = 2132017365;

        public static int compare_inclusions = 2132017366;

        public static int compare_item_dimensions = 2132017367;

        public static int compare_material = 2132017368;

        public static int compare_microwave_safe = 2132017369;

        public static int compare_sales_package_content = 2132017370;

        public static int compare_thread_count = 2132017371;

        public static int compare_warranty_period = 2132017372;

        public static int confirmation_header = 2132017373;

        public static int customer_support = 2132017375;

        public static int date_of_birth = 2132017376;

        public static int default_store = 2132017377;

        public static int default_web_client_id = 2132017378;

        public static int delete_account = 2132017379;

        public static int delivering_to = 2132017380;

        public static int delivery_address = 2132017381;

        public static int dialog_select_option = 2132017382;

        public static int dimensions = 2132017383;

        public static int directions_api_key = 2132017384;

        public static int edit_address = 2132017386;

        public static int edit_address_save_address = 2132017385;

        public static int edit_profile = 2132017387;

        public static int editdelivery_addnewaddress = 2132017388;

        public static int editdelivery_save = 2132017389;

        public static int email_address = 2132017390;

        public static int english_text_number = 2132017391;

        public static int enter_date_of_birth = 2132017392;

        public static int enter_full_name = 2132017393;

        public static int enter_gst_no_header = 2132017394;

        public static int enter_location = 2132017395;

        public static int enter_number_hint = 2132017396;

        public static int enter_valid_phone_number = 2132017397;

        public static int error_http = 2132017398;

        public static int error_message = 2132017405;

        public static int error_no_internet = 2132017399;

        public static int error_saved_items_guest = 2132017400;

        public static int error_server_down = 2132017401;

        public static int error_unknown = 2132017402;

        public static int express_shipping = 2132017408;

        public static int fabric = 2132017411;

        public static int facebook_login_failed = 2132017412;

        public static int faq = 2132017413;

        public static int faqs = 2132017414;

        public static int favourite = 2132017415;

        public static int features = 2132017417;

        public static int female = 2132017418;

        public static int filter = 2132017419;

        public static int find_nearest_store = 2132017420;

        public static int fit = 2132017421;

        public static int flat_no = 2132017422;

        public static int flat_no2 = 2132017423;

        public static int flat_no_ = 2132017424;

        public static int flat_no_hint = 2132017425;

        public static int follow_us_on = 2132017426;

        public static int free_delivery = 2132017427;

        public static int free_returns_amp_exchanges = 2132017428;

        public static int frequently_bought_together = 2132017429;

        public static int friends_family = 2132017430;

        public static int full_name = 2132017431;

        public static int gcm_defaultSenderId = 2132017432;

        public static int gender = 2132017433;

        public static int go_to_nearest_store = 2132017434;

        public static int google_api_key = 2132017435;

        public static int google_app_id = 2132017436;

        public static int google_crash_reporting_api_key = 2132017437;

        public static int google_login_failed = 2132017438;

        public static int google_storage_bucket = 2132017439;

        public static int hello_blank_fragment = 2132017440;

        public static int hint_search = 2132017442;

        public static int home = 2132017443;

        public static int home_add_another = 2132017444;

        public static int home_address = 2132017445;

        public static int home_another_address = 2132017446;

        public static int home_cart = 2132017447;

        public static int home_current_location = 2132017448;

        public static int home_current_location_dialog = 2132017449;

        public static int home_enter_location = 2132017450;

        public static int home_location_error = 2132017451;

        public static int home_new_delivery_location = 2132017452;

        public static int home_no_store_found = 2132017453;

        public static int home_ok = 2132017454;

        public static int home_please_enter_location = 2132017455;

        public static int home_please_enter_location_guest = 2132017456;

        public static int home_save_address = 2132017457;

        public static int home_update_delivery_location = 2132017458;

        public static int homepage_delivery = 2132017459;

        public static int homepage_delivery_change = 2132017460;

        public static int homepage_delivery_guest = 2132017461;

        public static int hyphen = 2132017462;

        public static int i_agree_to_receive_notification_on = 2132017463;

        public static int ingredients = 2132017465;

        public static int ingredients_details = 2132017466;

        public static int ingredients_dietary_information = 2132017467;

        public static int ingredients_gm = 2132017468;

        public static int invalid_otp = 2132017469;

        public static int key_features = 2132017471;

        public static int kindly_bring_the_product1 = 2132017472;

        public static int kindly_bring_the_product2 = 2132017473;

        public static int load_more = 2132017474;

        public static int location_error = 2132017475;

        public static int location_placeholder = 2132017476;

        public static int login_OR = 2132017477;

        public static int login_sign_up = 2132017478;

        public static int login_signup_using_social_media = 2132017479;

        public static int loginscreen_enter = 2132017480;

        public static int loginscreen_termsAndConditionText1 = 2132017481;

        public static int loginscreen_termsAndConditionText2 = 2132017482;

        public static int loginscreen_welcome = 2132017483;

        public static int logoLocation = 2132017484;

        public static int logout = 2132017485;

        public static int loyalty_points = 2132017486;

        public static int male = 2132017503;

        public static int moEngageAPPID = 2132017526;

        public static int mobile_no = 2132017527;

        public static int mobile_no_desc = 2132017528;

        public static int mobile_number = 2132017529;

        public static int mobile_verification = 2132017530;

        public static int more_stores = 2132017535;

        public static int my_account = 2132017598;

        public static int my_address_book = 2132017599;

        public static int my_location = 2132017600;

        public static int my_past_orders = 2132017601;

        public static int name = 2132017602;

        public static int nearest_store = 2132017605;

        public static int new_arrivals = 2132017606;

        public static int new_in = 2132017607;

        public static int no = 2132017608;

        public static int no_address_found = 2132017609;

        public static int no_data = 2132017610;

        public static int no_result_found = 2132017611;

        public static int no_store = 2132017612;

        public static int no_stores = 2132017613;

        public static int non_returnable = 2132017614;

        public static int not_available = 2132017615;

        public static int notification = 2132017617;

        public static int notification_all = 2132017618;

        public static int notification_email = 2132017619;

        public static int notification_email_info = 2132017620;

        public static int notification_header = 2132017621;

        public static int notification_info = 2132017622;

        public static int notification_sms = 2132017623;

        public static int notification_sms_info = 2132017624;

        public static int notification_whats_app = 2132017625;

        public static int notification_whats_app_info = 2132017626;

        public static int offers = 2132017627;

        public static int office = 2132017628;

        public static int opening_hours = 2132017629;

        public static int order_date = 2132017630;

        public static int order_info = 2132017631;

        public static int orders_amount = 2132017632;

        public static int orders_date = 2132017633;

        public static int orders_discount = 2132017634;

        public static int orders_invoice_no = 2132017635;

        public static int orders_item_code = 2132017636;

        public static int orders_item_description = 2132017637;

        public static int orders_qty = 2132017638;

        public static int orders_rate = 2132017639;

        public static int orders_store = 2132017640;

        public static int orders_value = 2132017641;

        public static int out_of_stock = 2132017642;

        public static int pair_it_with = 2132017643;

        public static int pastOrders_buyAgain = 2132017645;

        public static int pastOrders_cancel_click = 2132017646;

        public static int pastOrders_cancel_click2 = 2132017647;

        public static int pastOrders_completed_invoice = 2132017648;

        public static int pastOrders_header = 2132017649;

        public static int pastOrders_new_invoice = 2132017650;

        public static int pastOrders_new_orderDate = 2132017651;

        public static int pastOrders_new_orderNo = 2132017652;

        public static int pastOrders_new_orderStatus = 2132017653;

        public static int pastOrders_new_orderType = 2132017654;

        public static int pastOrders_new_trackOrder = 2132017655;

        public static int pastOrders_no_orders = 2132017656;

        public static int pastOrders_no_store_receipts = 2132017657;

        public static int pastOrders_online_orders = 2132017658;

        public static int pastOrders_pickupcode = 2132017659;

        public static int pastOrders_rate = 2132017660;

        public static int pastOrders_store = 2132017661;

        public static int pastOrders_store_receipts = 2132017662;

        public static int payment_cart = 2132017667;

        public static int payment_cart_discount = 2132017668;

        public static int payment_confirm_cancel_order = 2132017669;

        public static int payment_confirm_cancel_order_click = 2132017670;

        public static int payment_confirm_faq = 2132017671;

        public static int payment_confirm_message = 2132017672;

        public static int payment_confirm_myOrders = 2132017673;

        public static int payment_confirm_order = 2132017674;

        public static int payment_confirm_order_message = 2132017675;

        public static int payment_confirm_pickup_code = 2132017676;

        public static int payment_confirm_pickup_message = 2132017677;

        public static int payment_confirm_pickup_store_address = 2132017678;

        public static int payment_confirm_thanks = 2132017679;

        public static int payment_coupon = 2132017680;

        public static int payment_coupon_applied = 2132017681;

        public static int payment_coupon_apply = 2132017682;

        public static int payment_coupon_discount = 2132017683;

        public static int payment_coupon_enter = 2132017684;

        public static int payment_coupon_not_applied = 2132017685;

        public static int payment_coupon_remove = 2132017686;

        public static int payment_delivery = 2132017687;

        public static int payment_delivery_fees = 2132017688;

        public static int payment_discount = 2132017689;

        public static int payment_header = 2132017690;

        public static int payment_loyalty = 2132017691;

        public static int payment_proceed = 2132017692;

        public static int payment_product_discount = 2132017693;

        public static int payment_sub_total = 2132017694;

        public static int payment_tax = 2132017695;

        public static int payment_total = 2132017696;

        public static int payment_total_amount = 2132017697;

        public static int payment_total_savings = 2132017698;

        public static int pdp_review = 2132017699;

        public static int pdp_review_cancel = 2132017700;

        public static int pdp_review_fields = 2132017701;

        public static int pdp_review_login = 2132017702;

        public static int pdp_review_name = 2132017703;

        public static int pdp_review_post = 2132017704;

        public static int pdp_review_review = 2132017705;

        public static int pdp_review_score = 2132017706;

        public static int pdp_review_title = 2132017707;

        public static int pdp_review_write = 2132017708;

        public static int pdp_reviews = 2132017709;

        public static int pdp_save_later = 2132017710;

        public static int pdp_share_friends = 2132017711;

        public static int pdp_specifications = 2132017712;

        public static int pincode = 2132017713;

        public static int pincode_ = 2132017714;

        public static int pincode_hint = 2132017715;

        public static int please_enter_delivery_address = 2132017724;

        public static int please_enter_the_6_digit = 2132017725;

        public static int please_enter_valid_otp = 2132017726;

        public static int please_select_size = 2132017727;

        public static int please_specify_reason = 2132017728;

        public static int please_verify_your_number = 2132017729;

        public static int plp = 2132017730;

        public static int plpFMCG = 2132017733;

        public static int plp_endOfProducts = 2132017731;

        public static int plp_outOfStock = 2132017732;

        public static int power = 2132017734;

        public static int press_back = 2132017736;

        public static int product_list_gm = 2132017737;

        public static int product_moved_to_cart = 2132017738;

        public static int product_removed_from_saved_item = 2132017739;

        public static int profile_email = 2132017747;

        public static int profile_error_dob = 2132017740;

        public static int profile_error_email = 2132017741;

        public static int profile_error_email_incorrect = 2132017742;

        public static int profile_error_gender = 2132017743;

        public static int profile_error_name = 2132017744;

        public static int profile_image_size = 2132017745;

        public static int profile_logout_toast = 2132017746;

        public static int profile_mobile_number = 2132017748;

        public static int profile_name = 2132017749;

        public static int profile_page = 2132017750;

        public static int profile_photo = 2132017751;

        public static int project_id = 2132017752;

        public static int promo_offer = 2132017753;

        public static int quality_assurance = 2132017754;

        public static int quality_assurance_content = 2132017755;

        public static int rb_1 = 2132017756;

        public static int rb_assam = 2132017757;

        public static int rb_bengali = 2132017758;

        public static int rb_hindi = 2132017759;

        public static int rb_kannada = 2132017760;

        public static int rb_oriya = 2132017761;

        public static int rb_punjabi = 2132017762;

        public static int rb_telugu = 2132017763;

        public static int reach_out_to_us_on_whats_app = 2132017764;

        public static int reasons = 2132017765;

        public static int remove_address = 2132017766;

        public static int resend_code = 2132017767;

        public static int return_and_get_money = 2132017768;

        public static int return_refund_policy = 2132017769;

        public static int returns = 2132017770;

        public static int sample_name = 2132017771;

        public static int save = 2132017772;

        public static int save_for_later = 2132017773;

        public static int save_item = 2132017774;

        public static int savedItems_empty = 2132017776;

        public static int savedItems_header = 2132017777;

        public static int saved_items = 2132017778;

        public static int saved_items_acc = 2132017779;

        public static int saved_items_success = 2132017775;

        public static int saved_remove_item = 2132017780;

        public static int saved_remove_product = 2132017781;

        public static int search = 2132017782;

        public static int search_popular = 2132017783;

        public static int search_result_products = 2132017785;

        public static int see_less_specifications = 2132017789;

        public static int see_more_best_deals = 2132017790;

        public static int see_more_na = 2132017791;

        public static int see_more_specifications = 2132017792;

        public static int select_reason = 2132017793;

        public static int select_size = 2132017794;

        public static int selected_location = 2132017795;

        public static int sharedItem_header = 2132017796;

        public static int sharedItem_shopping = 2132017797;

        public static int shop_by_category = 2132017798;

        public static int showing_products = 2132017799;

        public static int showing_products_in_adapter = 2132017800;

        public static int similar_products = 2132017803;

        public static int size = 2132017804;

        public static int size_chart = 2132017805;

        public static int skip = 2132017806;

        public static int sms_e_mail = 2132017807;

        public static int sorry_we_cant_find_match_product = 2132017808;

        public static int sort = 2132017809;

        public static int sort_by = 2132017810;

        public static int store_click_here = 2132017812;

        public static int store_click_here_text = 2132017813;

        public static int store_details = 2132017814;

        public static int store_locator = 2132017815;

        public static int stores_near = 2132017816;

        public static int stores_near_you = 2132017817;

        public static int strikeout_price = 2132017818;

        public static int style = 2132017819;

        public static int terms_and_conditions = 2132017821;

        public static int three_dot = 2132017822;

        public static int title1 = 2132017823;

        public static int title2 = 2132017824;

        public static int title3 = 2132017825;

        public static int title4 = 2132017826;

        public static int title5 = 2132017827;

        public static int title6 = 2132017828;

        public static int title7 = 2132017829;

        public static int to_check_your_nearest_store = 2132017830;

        public static int to_select_your_free_product = 2132017831;

        public static int to_view_more_products_with_this_promo = 2132017832;

        public static int txtLocation = 2132017833;

        public static int txt_continue = 2132017834;

        public static int txt_divider = 2132017835;

        public static int txt_guest = 2132017836;

        public static int txt_hint_location = 2132017837;

        public static int under_construction = 2132017838;

        public static int update_address = 2132017839;

        public static int value_for_money = 2132017842;

        public static int varaints_add_cart = 2132017843;

        public static int variants = 2132017844;

        public static int verify_now = 2132017845;

        public static int view_invoice = 2132017846;

        public static int warranty = 2132017848;

        public static int webview_community_header = 2132017849;

        public static int welcome = 2132017850;

        public static int welcome_screen = 2132017851;

        public static int welcome_to_vmm = 2132017852;

        public static int welcomescreen_login = 2132017853;

        public static int whatsApp = 2132017854;

        public static int woolen = 2132017855;

        public static int work = 2132017856;

        public static int would_you_like_to_return = 2132017857;

        public static int yes_change_delivery_address = 2132017858;

        public static int you_bought_size_30 = 2132017859;

        public static int you_have_seen_all_the_products = 2132017860;

        public static int your_account_has_been_verified = 2132017861;
    }
    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132082699;

        public static int AppTheme_AppBarOverlay = 2132082700;

        public static int AppTheme_NoActionBar = 2132082701;

        public static int AppTheme_PopupOverlay = 2132082702;

        public static int BottomNavigationTheme = 2132082979;

        public static int CustomBottomSheetDialogTheme = 2132082984;

        public static int CustomBottomSheetStyle = 2132082985;

        public static int CustomProgressBar = 2132082986;

        public static int DialogAnimation = 2132082988;

        public static int DialogStyle = 2132082989;

        public static int EditText = 2132082990;

        public static int EditText_OTP = 2132082991;

        public static int EditText_Stroke = 2132082992;

        public static int EditText_Stroke_Rect = 2132082993;

        public static int Icon = 2132083009;

        public static int Icon_Extra_Large = 2132083010;

        public static int Permissions_TransparentTheme = 2132083062;

        public static int PrimaryButton = 2132083113;

        public static int PrimaryButtonBlue = 2132083115;

        public static int PrimaryButtonCoD = 2132083116;

        public static int PrimaryButtonDisable = 2132083117;

        public static int PrimaryButtonGray = 2132083118;

        public static int PrimaryButton_Disabled = 2132083114;

        public static int RatingBar = 2132083119;

        public static int SecondaryButton = 2132083137;

        public static int SpinnerTheme = 2132083200;

        public static int SpinnerTheme2 = 2132083201;

        public static int Text = 2132083202;

        public static int Text_Extra_Large_Black = 2132083203;

        public static int Text_Extra_Large_Bold_Black = 2132083204;

        public static int Text_Extra_Large_Bold_Blue = 2132083205;

        public static int Text_Extra_Large_Bold_Green = 2132083206;

        public static int Text_Extra_Large_Bold_White = 2132083207;

        public static int Text_Extra_Large_Title = 2132083208;

        public static int Text_Extra_Small = 2132083209;

        public static int Text_Extra_Small_Black = 2132083210;

        public static int Text_Large = 2132083211;

        public static int Text_Large_Black = 2132083212;

        public static int Text_Large_Bold_Black = 2132083213;

        public static int Text_Large_Bold_Blue = 2132083214;

        public static int Text_Medium_Black = 2132083215;

        public static int Text_Medium_Bold = 2132083216;

        public static int Text_Medium_Bold_Black = 2132083217;

        public static int Text_Medium_Bold_Black_Title = 2132083218;

        public static int Text_Medium_Bold_Blue = 2132083219;

        public static int Text_Medium_Bold_Blue_ClickHere = 2132083220;

        public static int Text_Medium_Bold_Pink = 2132083221;

        public static int Text_Medium_Bold_White = 2132083222;

        public static int Text_Medium_Pink = 2132083223;

        public static int Text_Medium_White = 2132083224;

        public static int Text_Small = 2132083225;

        public static int Text_Small_Black = 2132083226;

        public static int Text_Small_Bold_Black = 2132083227;

        public static int Text_Small_Bold_Black_Brand = 2132083228;

        public static int Text_Small_Bold_Blue = 2132083229;

        public static int Text_Small_Bold_White = 2132083230;

        public static int Text_Small_Pink = 2132083231;

        public static int Text_Super_Extra_Large_Black = 2132083232;

        public static int Text_ToolbarTextStyle = 2132083233;

        public static int Theme_D1NoTitleDim = 2132083381;

        public static int Toolbar = 2132083577;

        public static int toolbarText = 2132083965;
    }
    public static final class xml {
        private xml() {
        }

        public static int backup_descriptor = 2132213760;
    }
}

/*
 * Builds data-binding objects for the app's 98 layouts. It also answers the reverse lookups and
 * name lookups that the androidx data binding runtime asks a DataBinderMapper for. getDataBinder
 * translates an incoming layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 98.
 * It then switches on that id, checks that the root view's tag is the expected "layout/<name>_0"
 * string, and constructs the matching BindingImpl. getLayoutId goes the other way, from that same
 * tag string back to a layout id, and convertBrIdToString reads names out of InnerBrLookup. All
 * three tables are static, filled once during class initialization and only read afterwards.
 */
package com.solvano.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvano.android.databinding.ActivityMainBindingImpl;
import com.solvano.android.databinding.BottomSortBindingImpl;
import com.solvano.android.databinding.BottomsheetFreeProductBindingImpl;
import com.solvano.android.databinding.BottomsheetOneStepAwayBindingImpl;
import com.solvano.android.databinding.BottomsheetProductVariantsBindingImpl;
import com.solvano.android.databinding.BottomsheetRemoveItemBindingImpl;
import com.solvano.android.databinding.CreditMemoListBindingImpl;
import com.solvano.android.databinding.DialogCancelBindingImpl;
import com.solvano.android.databinding.DialogChangeDeliveryPopupCheckoutBindingImpl;
import com.solvano.android.databinding.DialogCodBindingImpl;
import com.solvano.android.databinding.DialogCreditMemoBindingImpl;
import com.solvano.android.databinding.DialogStorePickerBindingImpl;
import com.solvano.android.databinding.FragmentAboutUsBindingImpl;
import com.solvano.android.databinding.FragmentAccountBindingImpl;
import com.solvano.android.databinding.FragmentAddressBookBindingImpl;
import com.solvano.android.databinding.FragmentCartBindingImpl;
import com.solvano.android.databinding.FragmentCategoryBindingImpl;
import com.solvano.android.databinding.FragmentCheckout1BindingImpl;
import com.solvano.android.databinding.FragmentCheckoutBindingImpl;
import com.solvano.android.databinding.FragmentConfirmationBindingImpl;
import com.solvano.android.databinding.FragmentDeliveryAddressBindingImpl;
import com.solvano.android.databinding.FragmentEditAddressBook2BindingImpl;
import com.solvano.android.databinding.FragmentEditAddressBookBindingImpl;
import com.solvano.android.databinding.FragmentFilterBindingImpl;
import com.solvano.android.databinding.FragmentFullscreenBindingImpl;
import com.solvano.android.databinding.FragmentHomeBindingImpl;
import com.solvano.android.databinding.FragmentLoginBindingImpl;
import com.solvano.android.databinding.FragmentNotificationBindingImpl;
import com.solvano.android.databinding.FragmentOnboardingBindingImpl;
import com.solvano.android.databinding.FragmentOrdersBindingImpl;
import com.solvano.android.databinding.FragmentPaymentBindingImpl;
import com.solvano.android.databinding.FragmentProductDetailBindingImpl;
import com.solvano.android.databinding.FragmentProductDetailFmcgBindingImpl;
import com.solvano.android.databinding.FragmentProductListBindingImpl;
import com.solvano.android.databinding.FragmentProfileBindingImpl;
import com.solvano.android.databinding.FragmentSavedItemsBindingImpl;
import com.solvano.android.databinding.FragmentSearchBindingImpl;
import com.solvano.android.databinding.FragmentSharedItemsBindingImpl;
import com.solvano.android.databinding.FragmentStoreLocatorBindingImpl;
import com.solvano.android.databinding.FragmentWelcomeBindingImpl;
import com.solvano.android.databinding.IncludeDeliveryInfoBindingImpl;
import com.solvano.android.databinding.IncludePdpRatingsBindingImpl;
import com.solvano.android.databinding.IncludeProductDetailsBindingImpl;
import com.solvano.android.databinding.IncludeRatingBindingImpl;
import com.solvano.android.databinding.IncludeRatingPtogressBindingImpl;
import com.solvano.android.databinding.IncludeReturnsBindingImpl;
import com.solvano.android.databinding.IncludeSaveForLaterBindingImpl;
import com.solvano.android.databinding.IncludeShareSaveBindingImpl;
import com.solvano.android.databinding.ItemAddressListBindingImpl;
import com.solvano.android.databinding.ItemCarouselBindingImpl;
import com.solvano.android.databinding.ItemCartBindingImpl;
import com.solvano.android.databinding.ItemCartOffersBindingImpl;
import com.solvano.android.databinding.ItemCategoryListBindingImpl;
import com.solvano.android.databinding.ItemColorSelectorBindingImpl;
import com.solvano.android.databinding.ItemCompareFmcgBindingImpl;
import com.solvano.android.databinding.ItemCompareGmBindingImpl;
import com.solvano.android.databinding.ItemDeliveryDatesBindingImpl;
import com.solvano.android.databinding.ItemDeliveryTimeBindingImpl;
import com.solvano.android.databinding.ItemDeliveryTypesBindingImpl;
import com.solvano.android.databinding.ItemFilterChildBindingImpl;
import com.solvano.android.databinding.ItemFilterParentBindingImpl;
import com.solvano.android.databinding.ItemFullScreenCarouselBindingImpl;
import com.solvano.android.databinding.ItemHomeAddressListBindingImpl;
import com.solvano.android.databinding.ItemHomeBannerListBindingImpl;
import com.solvano.android.databinding.ItemHomeBestDealsBindingImpl;
import com.solvano.android.databinding.ItemHomeCommunityBindingImpl;
import com.solvano.android.databinding.ItemHomeProductListBindingImpl;
import com.solvano.android.databinding.ItemHomeSubCategoryBindingImpl;
import com.solvano.android.databinding.ItemHomepage6BindingImpl;
import com.solvano.android.databinding.ItemHomepageCategoryBindingImpl;
import com.solvano.android.databinding.ItemLanguageListBindingImpl;
import com.solvano.android.databinding.ItemOrderHeaderBindingImpl;
import com.solvano.android.databinding.ItemOrdersBindingImpl;
import com.solvano.android.databinding.ItemOthersLanguageListBindingImpl;
import com.solvano.android.databinding.ItemPdpReviewsBindingImpl;
import com.solvano.android.databinding.ItemPopularBindingImpl;
import com.solvano.android.databinding.ItemProductListBindingImpl;
import com.solvano.android.databinding.ItemProductLoadmoreBindingImpl;
import com.solvano.android.databinding.ItemProductSeenallBindingImpl;
import com.solvano.android.databinding.ItemProductSubcategoryBindingImpl;
import com.solvano.android.databinding.ItemSavedItemsBindingImpl;
import com.solvano.android.databinding.ItemSearchBindingImpl;
import com.solvano.android.databinding.ItemSharedItemsBindingImpl;
import com.solvano.android.databinding.ItemSizeSelectorBindingImpl;
import com.solvano.android.databinding.ItemSortBindingImpl;
import com.solvano.android.databinding.ItemSpecApparelsBindingImpl;
import com.solvano.android.databinding.ItemSpecFmcgBindingImpl;
import com.solvano.android.databinding.ItemStoreListBindingImpl;
import com.solvano.android.databinding.ItemStoreReceiptBindingImpl;
import com.solvano.android.databinding.ItemStoreReceiptChildBindingImpl;
import com.solvano.android.databinding.ItemStoreReceiptChildOldBindingImpl;
import com.solvano.android.databinding.ItemSubCategoryListBindingImpl;
import com.solvano.android.databinding.ItemVariantsBindingImpl;
import com.solvano.android.databinding.LayoutBottomHomePageBindingImpl;
import com.solvano.android.databinding.LayoutDeliveryAddress2BindingImpl;
import com.solvano.android.databinding.LayoutDeliveryAddress4BindingImpl;
import com.solvano.android.databinding.LayoutDeliveryAddress5BindingImpl;
import com.solvano.android.databinding.LayoutDeliveryAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four places must agree for each layout: a LAYOUT_ constant, a put in the static block below, a
 * case in the single-view getDataBinder switch, and a key in InnerLayoutIdLookup. If the static
 * block lacks the mapping, getDataBinder returns null for that layout. If a mapped constant has no
 * case, the positive local id drops out of the switch to the same null. If the tag key is absent,
 * getLayoutId answers 0 for a tag that getDataBinder would accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as "not a layout of this mapper", so no real entry may use it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The constants follow the sorted order of their layout names. The lookups only need the values
   * to be distinct and positive, so renumbering changes nothing as long as the static block and
   * the switch keep using the same names.
   */
  private static final int LAYOUT_BOTTOMSORT = 2;

  private static final int LAYOUT_BOTTOMSHEETFREEPRODUCT = 3;

  private static final int LAYOUT_BOTTOMSHEETONESTEPAWAY = 4;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTVARIANTS = 5;

  private static final int LAYOUT_BOTTOMSHEETREMOVEITEM = 6;

  private static final int LAYOUT_CREDITMEMOLIST = 7;

  private static final int LAYOUT_DIALOGCANCEL = 8;

  private static final int LAYOUT_DIALOGCHANGEDELIVERYPOPUPCHECKOUT = 9;

  private static final int LAYOUT_DIALOGCOD = 10;

  private static final int LAYOUT_DIALOGCREDITMEMO = 11;

  private static final int LAYOUT_DIALOGSTOREPICKER = 12;

  private static final int LAYOUT_FRAGMENTABOUTUS = 13;

  private static final int LAYOUT_FRAGMENTACCOUNT = 14;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 15;

  private static final int LAYOUT_FRAGMENTCART = 16;

  private static final int LAYOUT_FRAGMENTCATEGORY = 17;

  /**
   * fragment_checkout sorts before fragment_checkout1, so it takes 18 and the suffixed layout
   * takes 19. They are separate layouts with separate binding classes, FragmentCheckoutBindingImpl
   * and FragmentCheckout1BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCHECKOUT = 18;

  private static final int LAYOUT_FRAGMENTCHECKOUT1 = 19;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 20;

  private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 21;

  private static final int LAYOUT_FRAGMENTEDITADDRESSBOOK = 22;

  /**
   * As with the checkout pair, fragment_edit_address_book2 is its own layout with its own
   * constant, case and tag. It is not a variant selected from fragment_edit_address_book at run
   * time.
   */
  private static final int LAYOUT_FRAGMENTEDITADDRESSBOOK2 = 23;

  private static final int LAYOUT_FRAGMENTFILTER = 24;

  private static final int LAYOUT_FRAGMENTFULLSCREEN = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 28;

  private static final int LAYOUT_FRAGMENTONBOARDING = 29;

  private static final int LAYOUT_FRAGMENTORDERS = 30;

  private static final int LAYOUT_FRAGMENTPAYMENT = 31;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILFMCG = 33;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 34;

  private static final int LAYOUT_FRAGMENTPROFILE = 35;

  private static final int LAYOUT_FRAGMENTSAVEDITEMS = 36;

  private static final int LAYOUT_FRAGMENTSEARCH = 37;

  private static final int LAYOUT_FRAGMENTSHAREDITEMS = 38;

  private static final int LAYOUT_FRAGMENTSTORELOCATOR = 39;

  private static final int LAYOUT_FRAGMENTWELCOME = 40;

  private static final int LAYOUT_INCLUDEDELIVERYINFO = 41;

  private static final int LAYOUT_INCLUDEPDPRATINGS = 42;

  private static final int LAYOUT_INCLUDEPRODUCTDETAILS = 43;

  private static final int LAYOUT_INCLUDERATING = 44;

  private static final int LAYOUT_INCLUDERATINGPTOGRESS = 45;

  private static final int LAYOUT_INCLUDERETURNS = 46;

  private static final int LAYOUT_INCLUDESAVEFORLATER = 47;

  private static final int LAYOUT_INCLUDESHARESAVE = 48;

  private static final int LAYOUT_ITEMADDRESSLIST = 49;

  private static final int LAYOUT_ITEMCAROUSEL = 50;

  private static final int LAYOUT_ITEMCART = 51;

  private static final int LAYOUT_ITEMCARTOFFERS = 52;

  private static final int LAYOUT_ITEMCATEGORYLIST = 53;

  private static final int LAYOUT_ITEMCOLORSELECTOR = 54;

  private static final int LAYOUT_ITEMCOMPAREFMCG = 55;

  private static final int LAYOUT_ITEMCOMPAREGM = 56;

  private static final int LAYOUT_ITEMDELIVERYDATES = 57;

  private static final int LAYOUT_ITEMDELIVERYTIME = 58;

  private static final int LAYOUT_ITEMDELIVERYTYPES = 59;

  private static final int LAYOUT_ITEMFILTERCHILD = 60;

  private static final int LAYOUT_ITEMFILTERPARENT = 61;

  private static final int LAYOUT_ITEMFULLSCREENCAROUSEL = 62;

  private static final int LAYOUT_ITEMHOMEADDRESSLIST = 63;

  private static final int LAYOUT_ITEMHOMEBANNERLIST = 64;

  private static final int LAYOUT_ITEMHOMEBESTDEALS = 65;

  private static final int LAYOUT_ITEMHOMECOMMUNITY = 66;

  private static final int LAYOUT_ITEMHOMEPRODUCTLIST = 67;

  private static final int LAYOUT_ITEMHOMESUBCATEGORY = 68;

  private static final int LAYOUT_ITEMHOMEPAGE6 = 69;

  private static final int LAYOUT_ITEMHOMEPAGECATEGORY = 70;

  private static final int LAYOUT_ITEMLANGUAGELIST = 71;

  private static final int LAYOUT_ITEMORDERHEADER = 72;

  private static final int LAYOUT_ITEMORDERS = 73;

  private static final int LAYOUT_ITEMOTHERSLANGUAGELIST = 74;

  private static final int LAYOUT_ITEMPDPREVIEWS = 75;

  private static final int LAYOUT_ITEMPOPULAR = 76;

  private static final int LAYOUT_ITEMPRODUCTLIST = 77;

  private static final int LAYOUT_ITEMPRODUCTLOADMORE = 78;

  private static final int LAYOUT_ITEMPRODUCTSEENALL = 79;

  private static final int LAYOUT_ITEMPRODUCTSUBCATEGORY = 80;

  private static final int LAYOUT_ITEMSAVEDITEMS = 81;

  private static final int LAYOUT_ITEMSEARCH = 82;

  private static final int LAYOUT_ITEMSHAREDITEMS = 83;

  private static final int LAYOUT_ITEMSIZESELECTOR = 84;

  private static final int LAYOUT_ITEMSORT = 85;

  private static final int LAYOUT_ITEMSPECAPPARELS = 86;

  private static final int LAYOUT_ITEMSPECFMCG = 87;

  private static final int LAYOUT_ITEMSTORELIST = 88;

  private static final int LAYOUT_ITEMSTORERECEIPT = 89;

  private static final int LAYOUT_ITEMSTORERECEIPTCHILD = 90;

  private static final int LAYOUT_ITEMSTORERECEIPTCHILDOLD = 91;

  private static final int LAYOUT_ITEMSUBCATEGORYLIST = 92;

  private static final int LAYOUT_ITEMVARIANTS = 93;

  private static final int LAYOUT_LAYOUTBOTTOMHOMEPAGE = 94;

  /**
   * layout_delivery_address and its numbered siblings 2, 4 and 5 each get their own id, from 95 to
   * 98, and each reaches its own binding class through its own case.
   */
  private static final int LAYOUT_LAYOUTDELIVERYADDRESS = 95;

  private static final int LAYOUT_LAYOUTDELIVERYADDRESS2 = 96;

  private static final int LAYOUT_LAYOUTDELIVERYADDRESS4 = 97;

  /**
   * 98 is both the highest local id and the number of entries. The capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same figure.
   */
  private static final int LAYOUT_LAYOUTDELIVERYADDRESS5 = 98;

  /**
   * Keyed by the layout id a caller passes in, valued by the LAYOUT_ constants. SparseIntArray
   * keeps its keys in a sorted int array and finds them by binary search, so a lookup over 98
   * entries takes at most 7 comparisons and boxes nothing. The capacity of 98 lets the static
   * block fill it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Runs once, when the JVM initializes this class, before any method can read the table. The
    // switch in getDataBinder needs compile-time constant labels, which the LAYOUT_ values are.
    // Translating the caller's layout id here first means the switch never depends on what numbers
    // R.layout holds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sort, LAYOUT_BOTTOMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_free_product, LAYOUT_BOTTOMSHEETFREEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_one_step_away, LAYOUT_BOTTOMSHEETONESTEPAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_product_variants, LAYOUT_BOTTOMSHEETPRODUCTVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_remove_item, LAYOUT_BOTTOMSHEETREMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_memo_list, LAYOUT_CREDITMEMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel, LAYOUT_DIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_delivery_popup_checkout, LAYOUT_DIALOGCHANGEDELIVERYPOPUPCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cod, LAYOUT_DIALOGCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_memo, LAYOUT_DIALOGCREDITMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_picker, LAYOUT_DIALOGSTOREPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout1, LAYOUT_FRAGMENTCHECKOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address_book, LAYOUT_FRAGMENTEDITADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address_book2, LAYOUT_FRAGMENTEDITADDRESSBOOK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen, LAYOUT_FRAGMENTFULLSCREEN);
    // For example, R.layout.fragment_home is stored with value 26, which the switch sends to the
    // case that builds FragmentHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_fmcg, LAYOUT_FRAGMENTPRODUCTDETAILFMCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_items, LAYOUT_FRAGMENTSAVEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_items, LAYOUT_FRAGMENTSHAREDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_locator, LAYOUT_FRAGMENTSTORELOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_delivery_info, LAYOUT_INCLUDEDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pdp_ratings, LAYOUT_INCLUDEPDPRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_details, LAYOUT_INCLUDEPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rating, LAYOUT_INCLUDERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rating_ptogress, LAYOUT_INCLUDERATINGPTOGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_returns, LAYOUT_INCLUDERETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_save_for_later, LAYOUT_INCLUDESAVEFORLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_share_save, LAYOUT_INCLUDESHARESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_offers, LAYOUT_ITEMCARTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selector, LAYOUT_ITEMCOLORSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_fmcg, LAYOUT_ITEMCOMPAREFMCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_gm, LAYOUT_ITEMCOMPAREGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_dates, LAYOUT_ITEMDELIVERYDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_time, LAYOUT_ITEMDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_types, LAYOUT_ITEMDELIVERYTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_child, LAYOUT_ITEMFILTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_parent, LAYOUT_ITEMFILTERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_screen_carousel, LAYOUT_ITEMFULLSCREENCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_address_list, LAYOUT_ITEMHOMEADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_list, LAYOUT_ITEMHOMEBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_best_deals, LAYOUT_ITEMHOMEBESTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_community, LAYOUT_ITEMHOMECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_product_list, LAYOUT_ITEMHOMEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_sub_category, LAYOUT_ITEMHOMESUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage6, LAYOUT_ITEMHOMEPAGE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_category, LAYOUT_ITEMHOMEPAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_list, LAYOUT_ITEMLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_header, LAYOUT_ITEMORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orders, LAYOUT_ITEMORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_others_language_list, LAYOUT_ITEMOTHERSLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_reviews, LAYOUT_ITEMPDPREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular, LAYOUT_ITEMPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_loadmore, LAYOUT_ITEMPRODUCTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_seenall, LAYOUT_ITEMPRODUCTSEENALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_subcategory, LAYOUT_ITEMPRODUCTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_items, LAYOUT_ITEMSAVEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shared_items, LAYOUT_ITEMSHAREDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_selector, LAYOUT_ITEMSIZESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spec_apparels, LAYOUT_ITEMSPECAPPARELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spec_fmcg, LAYOUT_ITEMSPECFMCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list, LAYOUT_ITEMSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_receipt, LAYOUT_ITEMSTORERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_receipt_child, LAYOUT_ITEMSTORERECEIPTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_receipt_child_old, LAYOUT_ITEMSTORERECEIPTCHILDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_list, LAYOUT_ITEMSUBCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variants, LAYOUT_ITEMVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_home_page, LAYOUT_LAYOUTBOTTOMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_address, LAYOUT_LAYOUTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_address2, LAYOUT_LAYOUTDELIVERYADDRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_address4, LAYOUT_LAYOUTDELIVERYADDRESS4);
    // SparseIntArray.put replaces the value of a key it already holds. If two of these R.layout
    // fields had the same number, the later line would win and both layouts would translate to the
    // later constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_address5, LAYOUT_LAYOUTDELIVERYADDRESS5);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag is not the one expected for that layout. Otherwise it
   * returns a new binding object on every call; this method caches nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table comes back as 0. Example: R.layout.fragment_cart yields
    // 16, while an id never put in the static block yields 0 and goes straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. Views of other
      // layouts therefore need no tag to get the null result.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, not IllegalArgumentException, so a caller
      // catching only the latter does not intercept this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next. All
      // 98 positive ids in the table have a case, so the return null after the switch is reached
      // only when the lookup above gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal works for whatever object the tag is; a non-String tag
          // is never equal and reaches the throw below. Example: a view tagged
          // "layout/activity_main_0" yields ActivityMainBindingImpl. A view tagged
          // "layout/bottom_sort_0" but passed with R.layout.activity_main is rejected, because the
          // layout id, not the tag, picks the case.
          if ("layout/activity_main_0".equals(tag)) {
            // The component argument goes to the constructor as given, null included; this method
            // does not inspect it.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the layout id and the
          // inflated view can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSORT: {
          if ("layout/bottom_sort_0".equals(tag)) {
            return new BottomSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFREEPRODUCT: {
          if ("layout/bottomsheet_free_product_0".equals(tag)) {
            return new BottomsheetFreeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_free_product is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETONESTEPAWAY: {
          if ("layout/bottomsheet_one_step_away_0".equals(tag)) {
            return new BottomsheetOneStepAwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_one_step_away is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTVARIANTS: {
          if ("layout/bottomsheet_product_variants_0".equals(tag)) {
            return new BottomsheetProductVariantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_product_variants is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREMOVEITEM: {
          if ("layout/bottomsheet_remove_item_0".equals(tag)) {
            return new BottomsheetRemoveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_remove_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITMEMOLIST: {
          if ("layout/credit_memo_list_0".equals(tag)) {
            return new CreditMemoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_memo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCEL: {
          if ("layout/dialog_cancel_0".equals(tag)) {
            return new DialogCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel is invalid. Received: " + tag);
        }
        // The match is exact and case-sensitive over the whole string. A tag that differs only in
        // letter case, or lacks the trailing "_0", is rejected here with IllegalArgumentException.
        case  LAYOUT_DIALOGCHANGEDELIVERYPOPUPCHECKOUT: {
          if ("layout/dialog_change_delivery_popup_checkout_0".equals(tag)) {
            return new DialogChangeDeliveryPopupCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_delivery_popup_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOD: {
          if ("layout/dialog_cod_0".equals(tag)) {
            return new DialogCodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cod is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDITMEMO: {
          if ("layout/dialog_credit_memo_0".equals(tag)) {
            return new DialogCreditMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOREPICKER: {
          if ("layout/dialog_store_picker_0".equals(tag)) {
            return new DialogStorePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOK: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        // Because equals compares whole strings, the tag of fragment_checkout cannot satisfy this
        // case, and this tag cannot satisfy case 18.
        case  LAYOUT_FRAGMENTCHECKOUT1: {
          if ("layout/fragment_checkout1_0".equals(tag)) {
            return new FragmentCheckout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYADDRESS: {
          if ("layout/fragment_delivery_address_0".equals(tag)) {
            return new FragmentDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDRESSBOOK: {
          if ("layout/fragment_edit_address_book_0".equals(tag)) {
            return new FragmentEditAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDRESSBOOK2: {
          if ("layout/fragment_edit_address_book2_0".equals(tag)) {
            return new FragmentEditAddressBook2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address_book2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREEN: {
          if ("layout/fragment_fullscreen_0".equals(tag)) {
            return new FragmentFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreen is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.fragment_home gives local id 26 and lands here. A view
        // tagged "layout/fragment_home_0" returns a new FragmentHomeBindingImpl; any other tag
        // throws with a message naming fragment_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        // This case accepts only the full fmcg tag. A view carrying
        // "layout/fragment_product_detail_0" but passed with this layout's id is rejected here; it
        // does not fall back to case 32.
        case  LAYOUT_FRAGMENTPRODUCTDETAILFMCG: {
          if ("layout/fragment_product_detail_fmcg_0".equals(tag)) {
            return new FragmentProductDetailFmcgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail_fmcg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDITEMS: {
          if ("layout/fragment_saved_items_0".equals(tag)) {
            return new FragmentSavedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDITEMS: {
          if ("layout/fragment_shared_items_0".equals(tag)) {
            return new FragmentSharedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELOCATOR: {
          if ("layout/fragment_store_locator_0".equals(tag)) {
            return new FragmentStoreLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDELIVERYINFO: {
          if ("layout/include_delivery_info_0".equals(tag)) {
            return new IncludeDeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_delivery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPDPRATINGS: {
          if ("layout/include_pdp_ratings_0".equals(tag)) {
            return new IncludePdpRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pdp_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPRODUCTDETAILS: {
          if ("layout/include_product_details_0".equals(tag)) {
            return new IncludeProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERATING: {
          if ("layout/include_rating_0".equals(tag)) {
            return new IncludeRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rating is invalid. Received: " + tag);
        }
        // The tag spells the layout name exactly as the constant and InnerLayoutIdLookup do.
        // Changing the spelling in one place but not the others breaks either this match or
        // getLayoutId.
        case  LAYOUT_INCLUDERATINGPTOGRESS: {
          if ("layout/include_rating_ptogress_0".equals(tag)) {
            return new IncludeRatingPtogressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rating_ptogress is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERETURNS: {
          if ("layout/include_returns_0".equals(tag)) {
            return new IncludeReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESAVEFORLATER: {
          if ("layout/include_save_for_later_0".equals(tag)) {
            return new IncludeSaveForLaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_save_for_later is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHARESAVE: {
          if ("layout/include_share_save_0".equals(tag)) {
            return new IncludeShareSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_share_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSEL: {
          if ("layout/item_carousel_0".equals(tag)) {
            return new ItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOFFERS: {
          if ("layout/item_cart_offers_0".equals(tag)) {
            return new ItemCartOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLIST: {
          if ("layout/item_category_list_0".equals(tag)) {
            return new ItemCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSELECTOR: {
          if ("layout/item_color_selector_0".equals(tag)) {
            return new ItemColorSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREFMCG: {
          if ("layout/item_compare_fmcg_0".equals(tag)) {
            return new ItemCompareFmcgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_fmcg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREGM: {
          if ("layout/item_compare_gm_0".equals(tag)) {
            return new ItemCompareGmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_gm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYDATES: {
          if ("layout/item_delivery_dates_0".equals(tag)) {
            return new ItemDeliveryDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYTIME: {
          if ("layout/item_delivery_time_0".equals(tag)) {
            return new ItemDeliveryTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYTYPES: {
          if ("layout/item_delivery_types_0".equals(tag)) {
            return new ItemDeliveryTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_types is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERCHILD: {
          if ("layout/item_filter_child_0".equals(tag)) {
            return new ItemFilterChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERPARENT: {
          if ("layout/item_filter_parent_0".equals(tag)) {
            return new ItemFilterParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLSCREENCAROUSEL: {
          if ("layout/item_full_screen_carousel_0".equals(tag)) {
            return new ItemFullScreenCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_screen_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADDRESSLIST: {
          if ("layout/item_home_address_list_0".equals(tag)) {
            return new ItemHomeAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERLIST: {
          if ("layout/item_home_banner_list_0".equals(tag)) {
            return new ItemHomeBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBESTDEALS: {
          if ("layout/item_home_best_deals_0".equals(tag)) {
            return new ItemHomeBestDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_best_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOMMUNITY: {
          if ("layout/item_home_community_0".equals(tag)) {
            return new ItemHomeCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCTLIST: {
          if ("layout/item_home_product_list_0".equals(tag)) {
            return new ItemHomeProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESUBCATEGORY: {
          if ("layout/item_home_sub_category_0".equals(tag)) {
            return new ItemHomeSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_sub_category is invalid. Received: " + tag);
        }
        // Example of the throw path: asking for R.layout.item_homepage6 with a view tagged
        // "layout/item_homepage_category_0" reaches this case and fails the equals. It throws with
        // that tag in the message rather than trying the item_homepage_category case.
        case  LAYOUT_ITEMHOMEPAGE6: {
          if ("layout/item_homepage6_0".equals(tag)) {
            return new ItemHomepage6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECATEGORY: {
          if ("layout/item_homepage_category_0".equals(tag)) {
            return new ItemHomepageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGELIST: {
          if ("layout/item_language_list_0".equals(tag)) {
            return new ItemLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHEADER: {
          if ("layout/item_order_header_0".equals(tag)) {
            return new ItemOrderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERS: {
          if ("layout/item_orders_0".equals(tag)) {
            return new ItemOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERSLANGUAGELIST: {
          if ("layout/item_others_language_list_0".equals(tag)) {
            return new ItemOthersLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_others_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDPREVIEWS: {
          if ("layout/item_pdp_reviews_0".equals(tag)) {
            return new ItemPdpReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdp_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULAR: {
          if ("layout/item_popular_0".equals(tag)) {
            return new ItemPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLOADMORE: {
          if ("layout/item_product_loadmore_0".equals(tag)) {
            return new ItemProductLoadmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_loadmore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSEENALL: {
          if ("layout/item_product_seenall_0".equals(tag)) {
            return new ItemProductSeenallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_seenall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSUBCATEGORY: {
          if ("layout/item_product_subcategory_0".equals(tag)) {
            return new ItemProductSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDITEMS: {
          if ("layout/item_saved_items_0".equals(tag)) {
            return new ItemSavedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDITEMS: {
          if ("layout/item_shared_items_0".equals(tag)) {
            return new ItemSharedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shared_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZESELECTOR: {
          if ("layout/item_size_selector_0".equals(tag)) {
            return new ItemSizeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_selector is invalid. Received: " + tag);
        }
        // item_sort here and bottom_sort at local id 2 are separate layouts. Each case accepts
        // only its own tag.
        case  LAYOUT_ITEMSORT: {
          if ("layout/item_sort_0".equals(tag)) {
            return new ItemSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECAPPARELS: {
          if ("layout/item_spec_apparels_0".equals(tag)) {
            return new ItemSpecApparelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spec_apparels is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECFMCG: {
          if ("layout/item_spec_fmcg_0".equals(tag)) {
            return new ItemSpecFmcgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spec_fmcg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORELIST: {
          if ("layout/item_store_list_0".equals(tag)) {
            return new ItemStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORERECEIPT: {
          if ("layout/item_store_receipt_0".equals(tag)) {
            return new ItemStoreReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORERECEIPTCHILD: {
          if ("layout/item_store_receipt_child_0".equals(tag)) {
            return new ItemStoreReceiptChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_receipt_child is invalid. Received: " + tag);
        }
        // item_store_receipt_child_old has its own case, separate from item_store_receipt_child at
        // 90. The longer tag is a different string, so each view binds only through its own case.
        case  LAYOUT_ITEMSTORERECEIPTCHILDOLD: {
          if ("layout/item_store_receipt_child_old_0".equals(tag)) {
            return new ItemStoreReceiptChildOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_receipt_child_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORYLIST: {
          if ("layout/item_sub_category_list_0".equals(tag)) {
            return new ItemSubCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIANTS: {
          if ("layout/item_variants_0".equals(tag)) {
            return new ItemVariantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variants is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMHOMEPAGE: {
          if ("layout/layout_bottom_home_page_0".equals(tag)) {
            return new LayoutBottomHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERYADDRESS: {
          if ("layout/layout_delivery_address_0".equals(tag)) {
            return new LayoutDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERYADDRESS2: {
          if ("layout/layout_delivery_address2_0".equals(tag)) {
            return new LayoutDeliveryAddress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery_address2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERYADDRESS4: {
          if ("layout/layout_delivery_address4_0".equals(tag)) {
            return new LayoutDeliveryAddress4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery_address4 is invalid. Received: " + tag);
        }
        // Last of the 98 cases. A case added alongside these is reachable only if the static block
        // maps some layout id to its constant.
        case  LAYOUT_LAYOUTDELIVERYADDRESS5: {
          if ("layout/layout_delivery_address5_0".equals(tag)) {
            return new LayoutDeliveryAddress5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery_address5 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id; it is not
    // treated as an error here.
    return null;
  }

  /**
   * Overload for a layout that arrives as several root views. For a known layout it checks only
   * that the array is non-empty and that the first view carries a tag. No branch constructs a
   * binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return before views[0] is read; reading it would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag also end here, so this overload yields no binding
    // for any layout of this mapper.
    return null;
  }

  /**
   * Maps a root-view tag such as "layout/item_cart_0" back to its layout id, the reverse of the
   * tag check in getDataBinder. It returns 0 for a null or unknown tag, the same value
   * getDataBinder's lookup uses for ids it does not hold.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever put, so HashMap.get(null) would also find nothing; this check just
    // returns the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization. Its 98 entries
    // are therefore built on the first call here, not when this mapper's class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a value that was found. Returning tmpVal directly for a missing
    // tag would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an id: 11 gives "data" and 35 gives "viewModel". Any id outside 0
   * to 37 gives null, because SparseArray.get returns null for absent keys. That null is passed on
   * to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, building its 38 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one more mapper, from androidx.databinding.library.baseAdapters, for the runtime to use
   * alongside this one. Each call builds a new list holding a new instance; the capacity of 1
   * matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl, as the one created here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static map is built the first time convertBrIdToString touches it, not when
   * the outer class loads. Keys run from 0 to 37 without gaps, so SparseArray's binary search
   * finds any of them in at most 6 comparisons.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 equals the number of puts below, ids 0 through 37, so filling the array
     * needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is "_all", the data binding name used when every property of an observable is
      // reported as changed. The named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "addCartListener");
      sKeys.put(2, "autoComplete");
      sKeys.put(3, "banner1Data");
      sKeys.put(4, "call_listener");
      sKeys.put(5, "cancelListener");
      sKeys.put(6, "cancelNewOrderListener");
      sKeys.put(7, "cartListener");
      sKeys.put(8, "colorListener");
      sKeys.put(9, "compare1");
      sKeys.put(10, "compare2");
      sKeys.put(11, "data");
      sKeys.put(12, "dataName");
      sKeys.put(13, "defaultListener");
      sKeys.put(14, "delete_listener");
      sKeys.put(15, "edit_listener");
      sKeys.put(16, "inVoiceCompletedOrderListener");
      sKeys.put(17, "inVoiceNewOrderListener");
      sKeys.put(18, "isWishList");
      sKeys.put(19, "itemDecrementListener");
      sKeys.put(20, "itemIncrementListener");
      sKeys.put(21, "itemRemoveListener");
      // convertBrIdToString(22) returns "listener". The more specific listener names are separate
      // ids, and each id maps to exactly one name.
      sKeys.put(22, "listener");
      sKeys.put(23, "maps_listener");
      sKeys.put(24, "model");
      sKeys.put(25, "position");
      sKeys.put(26, "productDetailsData");
      sKeys.put(27, "productTileListener");
      sKeys.put(28, "ratingListener");
      sKeys.put(29, "removeItemListener");
      sKeys.put(30, "saveItemListener");
      sKeys.put(31, "sharedListener");
      sKeys.put(32, "sizeListener");
      sKeys.put(33, "storeReceiptInvoiceListener");
      sKeys.put(34, "trackNewOrderListener");
      sKeys.put(35, "viewModel");
      sKeys.put(36, "viewModelAddress");
      // Last entry, id 37. convertBrIdToString(38) and any higher id return null.
      sKeys.put(37, "viewModelStore");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. The JVM builds it on first access
   * under its class-initialization lock, so a concurrent first call waits until all entries are
   * present.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 98 up to a 128-slot table with a resize threshold of 96 (0.75 ×
     * 128). The 97th put therefore grows the table once, to 256 slots; lookups behave the same
     * either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Keys are exactly the tag strings getDataBinder compares against, and values are the
      // R.layout fields that key INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId(tag), followed by
      // getDataBinder with that id and a view carrying the same tag, reaches the matching case.
      // Example: "layout/activity_main_0" gives R.layout.activity_main, which translates to local
      // id 1.
      sKeys.put("layout/activity_main_0", com.solvano.android.R.layout.activity_main);
      sKeys.put("layout/bottom_sort_0", com.solvano.android.R.layout.bottom_sort);
      sKeys.put("layout/bottomsheet_free_product_0", com.solvano.android.R.layout.bottomsheet_free_product);
      sKeys.put("layout/bottomsheet_one_step_away_0", com.solvano.android.R.layout.bottomsheet_one_step_away);
      sKeys.put("layout/bottomsheet_product_variants_0", com.solvano.android.R.layout.bottomsheet_product_variants);
      sKeys.put("layout/bottomsheet_remove_item_0", com.solvano.android.R.layout.bottomsheet_remove_item);
      sKeys.put("layout/credit_memo_list_0", com.solvano.android.R.layout.credit_memo_list);
      sKeys.put("layout/dialog_cancel_0", com.solvano.android.R.layout.dialog_cancel);
      sKeys.put("layout/dialog_change_delivery_popup_checkout_0", com.solvano.android.R.layout.dialog_change_delivery_popup_checkout);
      sKeys.put("layout/dialog_cod_0", com.solvano.android.R.layout.dialog_cod);
      sKeys.put("layout/dialog_credit_memo_0", com.solvano.android.R.layout.dialog_credit_memo);
      sKeys.put("layout/dialog_store_picker_0", com.solvano.android.R.layout.dialog_store_picker);
      sKeys.put("layout/fragment_about_us_0", com.solvano.android.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_0", com.solvano.android.R.layout.fragment_account);
      sKeys.put("layout/fragment_address_book_0", com.solvano.android.R.layout.fragment_address_book);
      sKeys.put("layout/fragment_cart_0", com.solvano.android.R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", com.solvano.android.R.layout.fragment_category);
      sKeys.put("layout/fragment_checkout_0", com.solvano.android.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout1_0", com.solvano.android.R.layout.fragment_checkout1);
      sKeys.put("layout/fragment_confirmation_0", com.solvano.android.R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_delivery_address_0", com.solvano.android.R.layout.fragment_delivery_address);
      sKeys.put("layout/fragment_edit_address_book_0", com.solvano.android.R.layout.fragment_edit_address_book);
      sKeys.put("layout/fragment_edit_address_book2_0", com.solvano.android.R.layout.fragment_edit_address_book2);
      sKeys.put("layout/fragment_filter_0", com.solvano.android.R.layout.fragment_filter);
      sKeys.put("layout/fragment_fullscreen_0", com.solvano.android.R.layout.fragment_fullscreen);
      sKeys.put("layout/fragment_home_0", com.solvano.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.solvano.android.R.layout.fragment_login);
      sKeys.put("layout/fragment_notification_0", com.solvano.android.R.layout.fragment_notification);
      sKeys.put("layout/fragment_onboarding_0", com.solvano.android.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_orders_0", com.solvano.android.R.layout.fragment_orders);
      sKeys.put("layout/fragment_payment_0", com.solvano.android.R.layout.fragment_payment);
      sKeys.put("layout/fragment_product_detail_0", com.solvano.android.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_fmcg_0", com.solvano.android.R.layout.fragment_product_detail_fmcg);
      sKeys.put("layout/fragment_product_list_0", com.solvano.android.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_profile_0", com.solvano.android.R.layout.fragment_profile);
      sKeys.put("layout/fragment_saved_items_0", com.solvano.android.R.layout.fragment_saved_items);
      sKeys.put("layout/fragment_search_0", com.solvano.android.R.layout.fragment_search);
      sKeys.put("layout/fragment_shared_items_0", com.solvano.android.R.layout.fragment_shared_items);
      sKeys.put("layout/fragment_store_locator_0", com.solvano.android.R.layout.fragment_store_locator);
      sKeys.put("layout/fragment_welcome_0", com.solvano.android.R.layout.fragment_welcome);
      sKeys.put("layout/include_delivery_info_0", com.solvano.android.R.layout.include_delivery_info);
      sKeys.put("layout/include_pdp_ratings_0", com.solvano.android.R.layout.include_pdp_ratings);
      sKeys.put("layout/include_product_details_0", com.solvano.android.R.layout.include_product_details);
      sKeys.put("layout/include_rating_0", com.solvano.android.R.layout.include_rating);
      sKeys.put("layout/include_rating_ptogress_0", com.solvano.android.R.layout.include_rating_ptogress);
      sKeys.put("layout/include_returns_0", com.solvano.android.R.layout.include_returns);
      sKeys.put("layout/include_save_for_later_0", com.solvano.android.R.layout.include_save_for_later);
      sKeys.put("layout/include_share_save_0", com.solvano.android.R.layout.include_share_save);
      sKeys.put("layout/item_address_list_0", com.solvano.android.R.layout.item_address_list);
      sKeys.put("layout/item_carousel_0", com.solvano.android.R.layout.item_carousel);
      sKeys.put("layout/item_cart_0", com.solvano.android.R.layout.item_cart);
      sKeys.put("layout/item_cart_offers_0", com.solvano.android.R.layout.item_cart_offers);
      sKeys.put("layout/item_category_list_0", com.solvano.android.R.layout.item_category_list);
      sKeys.put("layout/item_color_selector_0", com.solvano.android.R.layout.item_color_selector);
      sKeys.put("layout/item_compare_fmcg_0", com.solvano.android.R.layout.item_compare_fmcg);
      sKeys.put("layout/item_compare_gm_0", com.solvano.android.R.layout.item_compare_gm);
      sKeys.put("layout/item_delivery_dates_0", com.solvano.android.R.layout.item_delivery_dates);
      sKeys.put("layout/item_delivery_time_0", com.solvano.android.R.layout.item_delivery_time);
      sKeys.put("layout/item_delivery_types_0", com.solvano.android.R.layout.item_delivery_types);
      sKeys.put("layout/item_filter_child_0", com.solvano.android.R.layout.item_filter_child);
      sKeys.put("layout/item_filter_parent_0", com.solvano.android.R.layout.item_filter_parent);
      sKeys.put("layout/item_full_screen_carousel_0", com.solvano.android.R.layout.item_full_screen_carousel);
      sKeys.put("layout/item_home_address_list_0", com.solvano.android.R.layout.item_home_address_list);
      sKeys.put("layout/item_home_banner_list_0", com.solvano.android.R.layout.item_home_banner_list);
      sKeys.put("layout/item_home_best_deals_0", com.solvano.android.R.layout.item_home_best_deals);
      sKeys.put("layout/item_home_community_0", com.solvano.android.R.layout.item_home_community);
      sKeys.put("layout/item_home_product_list_0", com.solvano.android.R.layout.item_home_product_list);
      sKeys.put("layout/item_home_sub_category_0", com.solvano.android.R.layout.item_home_sub_category);
      sKeys.put("layout/item_homepage6_0", com.solvano.android.R.layout.item_homepage6);
      sKeys.put("layout/item_homepage_category_0", com.solvano.android.R.layout.item_homepage_category);
      sKeys.put("layout/item_language_list_0", com.solvano.android.R.layout.item_language_list);
      sKeys.put("layout/item_order_header_0", com.solvano.android.R.layout.item_order_header);
      sKeys.put("layout/item_orders_0", com.solvano.android.R.layout.item_orders);
      sKeys.put("layout/item_others_language_list_0", com.solvano.android.R.layout.item_others_language_list);
      sKeys.put("layout/item_pdp_reviews_0", com.solvano.android.R.layout.item_pdp_reviews);
      sKeys.put("layout/item_popular_0", com.solvano.android.R.layout.item_popular);
      sKeys.put("layout/item_product_list_0", com.solvano.android.R.layout.item_product_list);
      sKeys.put("layout/item_product_loadmore_0", com.solvano.android.R.layout.item_product_loadmore);
      sKeys.put("layout/item_product_seenall_0", com.solvano.android.R.layout.item_product_seenall);
      sKeys.put("layout/item_product_subcategory_0", com.solvano.android.R.layout.item_product_subcategory);
      sKeys.put("layout/item_saved_items_0", com.solvano.android.R.layout.item_saved_items);
      sKeys.put("layout/item_search_0", com.solvano.android.R.layout.item_search);
      sKeys.put("layout/item_shared_items_0", com.solvano.android.R.layout.item_shared_items);
      sKeys.put("layout/item_size_selector_0", com.solvano.android.R.layout.item_size_selector);
      sKeys.put("layout/item_sort_0", com.solvano.android.R.layout.item_sort);
      sKeys.put("layout/item_spec_apparels_0", com.solvano.android.R.layout.item_spec_apparels);
      sKeys.put("layout/item_spec_fmcg_0", com.solvano.android.R.layout.item_spec_fmcg);
      sKeys.put("layout/item_store_list_0", com.solvano.android.R.layout.item_store_list);
      sKeys.put("layout/item_store_receipt_0", com.solvano.android.R.layout.item_store_receipt);
      sKeys.put("layout/item_store_receipt_child_0", com.solvano.android.R.layout.item_store_receipt_child);
      sKeys.put("layout/item_store_receipt_child_old_0", com.solvano.android.R.layout.item_store_receipt_child_old);
      sKeys.put("layout/item_sub_category_list_0", com.solvano.android.R.layout.item_sub_category_list);
      sKeys.put("layout/item_variants_0", com.solvano.android.R.layout.item_variants);
      sKeys.put("layout/layout_bottom_home_page_0", com.solvano.android.R.layout.layout_bottom_home_page);
      sKeys.put("layout/layout_delivery_address_0", com.solvano.android.R.layout.layout_delivery_address);
      sKeys.put("layout/layout_delivery_address2_0", com.solvano.android.R.layout.layout_delivery_address2);
      sKeys.put("layout/layout_delivery_address4_0", com.solvano.android.R.layout.layout_delivery_address4);
      // A tag that differs from these keys in any character, including the part after the layout
      // name, is absent from the map and makes getLayoutId return 0.
      sKeys.put("layout/layout_delivery_address5_0", com.solvano.android.R.layout.layout_delivery_address5);
    }
  }
}

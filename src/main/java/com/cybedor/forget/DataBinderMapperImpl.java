/*
 * Turns the root view of an inflated layout into its binding object for the layouts listed here,
 * and answers the reverse lookups a mapper must serve. getDataBinder maps the R.layout id to a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and requires a non-null root tag. It then
 * picks one of three switch methods by (id - 1) / 50 and constructs the binding only if the tag
 * string matches that layout exactly. getLayoutId maps a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names ids through InnerBrLookup. The static tables
 * are filled once and must stay in step with the LAYOUT_ constants.
 */
package com.cybedor.forget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.databinding.ActivityAddBankCardBindingImpl;
import com.cybedor.forget.databinding.ActivityAddSiteBindingImpl;
import com.cybedor.forget.databinding.ActivityAgreementBindingImpl;
import com.cybedor.forget.databinding.ActivityBalanceChangeDetailsBindingImpl;
import com.cybedor.forget.databinding.ActivityBindNewPhoneBindingImpl;
import com.cybedor.forget.databinding.ActivityCardManagmentBindingImpl;
import com.cybedor.forget.databinding.ActivityContentCenterBindingImpl;
import com.cybedor.forget.databinding.ActivityContentDetailsBindingImpl;
import com.cybedor.forget.databinding.ActivityDetailsToBeRecordedBindingImpl;
import com.cybedor.forget.databinding.ActivityEditShippingAddressBindingImpl;
import com.cybedor.forget.databinding.ActivityEditStoreInformationBindingImpl;
import com.cybedor.forget.databinding.ActivityFixedPositionBindingImpl;
import com.cybedor.forget.databinding.ActivityImageBindingImpl;
import com.cybedor.forget.databinding.ActivityLoginBindingImpl;
import com.cybedor.forget.databinding.ActivityMainBindingImpl;
import com.cybedor.forget.databinding.ActivityMlkitScanningBindingImpl;
import com.cybedor.forget.databinding.ActivityMonthTurnoverBindingImpl;
import com.cybedor.forget.databinding.ActivityMyWalletBindingImpl;
import com.cybedor.forget.databinding.ActivityOrderInfomationConfitmationBindingImpl;
import com.cybedor.forget.databinding.ActivityOrderWebViewBindingImpl;
import com.cybedor.forget.databinding.ActivityPaymentResultsBindingImpl;
import com.cybedor.forget.databinding.ActivityPersonalStoresBindingImpl;
import com.cybedor.forget.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.cybedor.forget.databinding.ActivityRealNameAuthenticationInformationBindingImpl;
import com.cybedor.forget.databinding.ActivityRevenueDetailsBindingImpl;
import com.cybedor.forget.databinding.ActivityScanCashierBindingImpl;
import com.cybedor.forget.databinding.ActivitySelectingCustomersBindingImpl;
import com.cybedor.forget.databinding.ActivitySettingBindingImpl;
import com.cybedor.forget.databinding.ActivityShareWebViewBindingImpl;
import com.cybedor.forget.databinding.ActivityShippingAddressManagementBindingImpl;
import com.cybedor.forget.databinding.ActivityShopWebViewBindingImpl;
import com.cybedor.forget.databinding.ActivitySplashBindingImpl;
import com.cybedor.forget.databinding.ActivityStoreCashierBindingImpl;
import com.cybedor.forget.databinding.ActivityStoreDetailsBindingImpl;
import com.cybedor.forget.databinding.ActivityTlagreementBindingImpl;
import com.cybedor.forget.databinding.ActivityToBePaidBindingImpl;
import com.cybedor.forget.databinding.ActivityUserInfoBindingImpl;
import com.cybedor.forget.databinding.ActivityVerifyOldPhoneBindingImpl;
import com.cybedor.forget.databinding.ActivityVerifyPhoneNumberBindingImpl;
import com.cybedor.forget.databinding.ActivityWebViewBindingImpl;
import com.cybedor.forget.databinding.ActivityWelcomeBindingImpl;
import com.cybedor.forget.databinding.ActivityWithdrawalBindingImpl;
import com.cybedor.forget.databinding.ActivityWithdrawalRecordsBindingImpl;
import com.cybedor.forget.databinding.ActivityWithdrawalResultsBindingImpl;
import com.cybedor.forget.databinding.ActivityWithdrawalVerificationBindingImpl;
import com.cybedor.forget.databinding.ActivityWriteOffBindingImpl;
import com.cybedor.forget.databinding.ActivityWxPayEntryBindingImpl;
import com.cybedor.forget.databinding.DialogLoadingBindingImpl;
import com.cybedor.forget.databinding.FragmentActivityCenterBindingImpl;
import com.cybedor.forget.databinding.FragmentBusinessLicenseCertificationBindingImpl;
import com.cybedor.forget.databinding.FragmentContentCenterBindingImpl;
import com.cybedor.forget.databinding.FragmentExpenditureBindingImpl;
import com.cybedor.forget.databinding.FragmentIncomeBindingImpl;
import com.cybedor.forget.databinding.FragmentMallBindingImpl;
import com.cybedor.forget.databinding.FragmentMeBindingImpl;
import com.cybedor.forget.databinding.FragmentOfflineMaterialsBindingImpl;
import com.cybedor.forget.databinding.FragmentOnlineMaterialsBindingImpl;
import com.cybedor.forget.databinding.FragmentOrderFormBindingImpl;
import com.cybedor.forget.databinding.FragmentRealNameAuthenticationBindingImpl;
import com.cybedor.forget.databinding.FragmentStoreCertificationBindingImpl;
import com.cybedor.forget.databinding.FragmentStoreManagementBindingImpl;
import com.cybedor.forget.databinding.FragmentTlVerifyBindingImpl;
import com.cybedor.forget.databinding.FragmentWholeBindingImpl;
import com.cybedor.forget.databinding.ItemActivityListBindingImpl;
import com.cybedor.forget.databinding.ItemAddressListBindingImpl;
import com.cybedor.forget.databinding.ItemBankCardBindingImpl;
import com.cybedor.forget.databinding.ItemCommodityBindingImpl;
import com.cybedor.forget.databinding.ItemContentCenterBindingImpl;
import com.cybedor.forget.databinding.ItemContentListBindingImpl;
import com.cybedor.forget.databinding.ItemDetailsToBeRecordedListBindingImpl;
import com.cybedor.forget.databinding.ItemIncomeBindingImpl;
import com.cybedor.forget.databinding.ItemMenuBindingImpl;
import com.cybedor.forget.databinding.ItemMonthTurnoverBindingImpl;
import com.cybedor.forget.databinding.ItemMyAddressListBindingImpl;
import com.cybedor.forget.databinding.ItemOrderDetailProductBindingImpl;
import com.cybedor.forget.databinding.ItemOrderInformationBindingImpl;
import com.cybedor.forget.databinding.ItemOrderListBindingImpl;
import com.cybedor.forget.databinding.ItemOrderProductBindingImpl;
import com.cybedor.forget.databinding.ItemOrderProductInfoBindingImpl;
import com.cybedor.forget.databinding.ItemPopBankCardBindingImpl;
import com.cybedor.forget.databinding.ItemPopCompanyBindingImpl;
import com.cybedor.forget.databinding.ItemPopDateTimePickerViewBindingImpl;
import com.cybedor.forget.databinding.ItemPopOrderProductInfoBindingImpl;
import com.cybedor.forget.databinding.ItemPopPointProductBindingImpl;
import com.cybedor.forget.databinding.ItemPopProductBindingImpl;
import com.cybedor.forget.databinding.ItemProductBindingImpl;
import com.cybedor.forget.databinding.ItemProductProductCombinationsBindingImpl;
import com.cybedor.forget.databinding.ItemRouteBindingImpl;
import com.cybedor.forget.databinding.ItemRouteWhiteBindingImpl;
import com.cybedor.forget.databinding.ItemSelCustomersBindingImpl;
import com.cybedor.forget.databinding.ItemShopListBindingImpl;
import com.cybedor.forget.databinding.ItemShopPhoto1BindingImpl;
import com.cybedor.forget.databinding.ItemShopPhotoBindingImpl;
import com.cybedor.forget.databinding.ItemSiteBindingImpl;
import com.cybedor.forget.databinding.ItemVpDatePickerBindingImpl;
import com.cybedor.forget.databinding.ItemVpTimePickerBindingImpl;
import com.cybedor.forget.databinding.ItemWholeBindingImpl;
import com.cybedor.forget.databinding.ItemWithdrawalRecordsBindingImpl;
import com.cybedor.forget.databinding.PopAdverPickerBindingImpl;
import com.cybedor.forget.databinding.PopAppUpdatePickerBindingImpl;
import com.cybedor.forget.databinding.PopAuthPickerBindingImpl;
import com.cybedor.forget.databinding.PopBankCardListBindingImpl;
import com.cybedor.forget.databinding.PopBaseContentPickerBindingImpl;
import com.cybedor.forget.databinding.PopCashierReminderPickerBindingImpl;
import com.cybedor.forget.databinding.PopCheckExpiredPickerBindingImpl;
import com.cybedor.forget.databinding.PopConfirmSalesPickerBindingImpl;
import com.cybedor.forget.databinding.PopCustomerServicePickerBindingImpl;
import com.cybedor.forget.databinding.PopDateTimePickerBindingImpl;
import com.cybedor.forget.databinding.PopDistributionAgreementConfirmPickerBindingImpl;
import com.cybedor.forget.databinding.PopDistributionAgreementPickerBindingImpl;
import com.cybedor.forget.databinding.PopInviteCustomersConfirmPickerBindingImpl;
import com.cybedor.forget.databinding.PopInviteCustomersPickerBindingImpl;
import com.cybedor.forget.databinding.PopManagementLinePickerBindingImpl;
import com.cybedor.forget.databinding.PopMemberBenefitsDescriptionPickerBindingImpl;
import com.cybedor.forget.databinding.PopModifyUserInfoPickerBindingImpl;
import com.cybedor.forget.databinding.PopOrderProductInformationPickerBindingImpl;
import com.cybedor.forget.databinding.PopPayMothedBindingImpl;
import com.cybedor.forget.databinding.PopPrivacyAgreementPickerBindingImpl;
import com.cybedor.forget.databinding.PopProductListPickerBindingImpl;
import com.cybedor.forget.databinding.PopProductSharingPickerBindingImpl;
import com.cybedor.forget.databinding.PopRejectPickerBindingImpl;
import com.cybedor.forget.databinding.PopRenewPickerBindingImpl;
import com.cybedor.forget.databinding.PopScanPointProductsPickerBindingImpl;
import com.cybedor.forget.databinding.PopScanProductsPickerBindingImpl;
import com.cybedor.forget.databinding.PopScanWriteOffPickerBindingImpl;
import com.cybedor.forget.databinding.PopSelectCompanyBindingImpl;
import com.cybedor.forget.databinding.PopSelectTimeBindingImpl;
import com.cybedor.forget.databinding.PopShareFinalPickerBindingImpl;
import com.cybedor.forget.databinding.PopShareLivePickerBindingImpl;
import com.cybedor.forget.databinding.PopSharePackPickerBindingImpl;
import com.cybedor.forget.databinding.PopSharePickerBindingImpl;
import com.cybedor.forget.databinding.PopShareRequesterPickerBindingImpl;
import com.cybedor.forget.databinding.PopShoppingGoldPickerBindingImpl;
import com.cybedor.forget.databinding.PopUnbindingCardBindingImpl;
import com.cybedor.forget.databinding.PopVerifySuccessPickerBindingImpl;
import com.cybedor.forget.databinding.PopWithdrawalMoreBindingImpl;
import com.cybedor.forget.databinding.WarnBasePickerBindingImpl;
import com.cybedor.forget.databinding.ActivityPolicyWebViewBindingImpl;
import com.cybedor.forget.databinding.FragmentEndedBindingImpl;
import com.cybedor.forget.databinding.FragmentIParticipatedInBindingImpl;
import com.cybedor.forget.databinding.FragmentOngoingBindingImpl;
import com.cybedor.forget.databinding.PopDoSharePickerBindingImpl;
import com.cybedor.forget.databinding.PopOnlineProductPickerBindingImpl;
import com.cybedor.forget.databinding.PopShopQrcodePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to binding classes for this module's 144 layouts. It
 * looks up a dense internal id, picks a group method by that id, checks the view's tag, and then
 * constructs the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run from 1 to 144 with no gaps, in the same order as the switch cases.
   * Their numeric values decide which internalGetViewDataBinding method handles them. Renumbering
   * one moves it to another group, and it must move to that group's switch too. Zero is never used
   * because it is the "not found" value of the lookup.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;

  /**
   * The values are case labels in three separate switches. A value reused inside one method is a
   * compile error for duplicate labels. The same value placed in two groups would compile, but one
   * of its cases could never be reached, because (id - 1) / 50 sends each id to exactly one
   * method.
   */
  private static final int LAYOUT_ACTIVITYADDSITE = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYBALANCECHANGEDETAILS = 4;

  private static final int LAYOUT_ACTIVITYBINDNEWPHONE = 5;

  private static final int LAYOUT_ACTIVITYCARDMANAGMENT = 6;

  private static final int LAYOUT_ACTIVITYCONTENTCENTER = 7;

  private static final int LAYOUT_ACTIVITYCONTENTDETAILS = 8;

  private static final int LAYOUT_ACTIVITYDETAILSTOBERECORDED = 9;

  private static final int LAYOUT_ACTIVITYEDITSHIPPINGADDRESS = 10;

  private static final int LAYOUT_ACTIVITYEDITSTOREINFORMATION = 11;

  private static final int LAYOUT_ACTIVITYFIXEDPOSITION = 12;

  private static final int LAYOUT_ACTIVITYIMAGE = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  /**
   * Worked routing: activity_main has id 15, and (15 - 1) / 50 = 14 / 50 = 0 under integer
   * division, so getDataBinder hands it to internalGetViewDataBinding0, whose case 15 checks the
   * tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMLKITSCANNING = 16;

  private static final int LAYOUT_ACTIVITYMONTHTURNOVER = 17;

  private static final int LAYOUT_ACTIVITYMYWALLET = 18;

  /**
   * This constant, its R.layout field, its tag literal and its binding class all repeat the same
   * layout name as it stands. Of these, only the tag literal is compared at run time, against the
   * root view's tag.
   */
  private static final int LAYOUT_ACTIVITYORDERINFOMATIONCONFITMATION = 19;

  private static final int LAYOUT_ACTIVITYORDERWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULTS = 21;

  private static final int LAYOUT_ACTIVITYPERSONALSTORES = 22;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 23;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATIONINFORMATION = 24;

  private static final int LAYOUT_ACTIVITYREVENUEDETAILS = 25;

  private static final int LAYOUT_ACTIVITYSCANCASHIER = 26;

  private static final int LAYOUT_ACTIVITYSELECTINGCUSTOMERS = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSHAREWEBVIEW = 29;

  private static final int LAYOUT_ACTIVITYSHIPPINGADDRESSMANAGEMENT = 30;

  private static final int LAYOUT_ACTIVITYSHOPWEBVIEW = 31;

  private static final int LAYOUT_ACTIVITYSPLASH = 32;

  private static final int LAYOUT_ACTIVITYSTORECASHIER = 33;

  private static final int LAYOUT_ACTIVITYSTOREDETAILS = 34;

  private static final int LAYOUT_ACTIVITYTLAGREEMENT = 35;

  private static final int LAYOUT_ACTIVITYTOBEPAID = 36;

  private static final int LAYOUT_ACTIVITYUSERINFO = 37;

  private static final int LAYOUT_ACTIVITYVERIFYOLDPHONE = 38;

  private static final int LAYOUT_ACTIVITYVERIFYPHONENUMBER = 39;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 40;

  private static final int LAYOUT_ACTIVITYWELCOME = 41;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 42;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORDS = 43;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRESULTS = 44;

  private static final int LAYOUT_ACTIVITYWITHDRAWALVERIFICATION = 45;

  private static final int LAYOUT_ACTIVITYWRITEOFF = 46;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 47;

  /**
   * Id 48 is the only dialog_ layout. The prefix plays no part in routing, which depends on the
   * number alone: (48 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGLOADING = 48;

  private static final int LAYOUT_FRAGMENTACTIVITYCENTER = 49;

  /**
   * Id 50 is the last id of the first group, since (50 - 1) / 50 = 0. Moving it to 51 would move
   * its handling to internalGetViewDataBinding1, and its case would have to move with it.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSLICENSECERTIFICATION = 50;

  /**
   * Id 51 opens the second group because (51 - 1) / 50 = 1. The minus one puts the boundary
   * between 50 and 51, not between 49 and 50.
   */
  private static final int LAYOUT_FRAGMENTCONTENTCENTER = 51;

  private static final int LAYOUT_FRAGMENTEXPENDITURE = 52;

  private static final int LAYOUT_FRAGMENTINCOME = 53;

  private static final int LAYOUT_FRAGMENTMALL = 54;

  private static final int LAYOUT_FRAGMENTME = 55;

  private static final int LAYOUT_FRAGMENTOFFLINEMATERIALS = 56;

  private static final int LAYOUT_FRAGMENTONLINEMATERIALS = 57;

  private static final int LAYOUT_FRAGMENTORDERFORM = 58;

  private static final int LAYOUT_FRAGMENTREALNAMEAUTHENTICATION = 59;

  private static final int LAYOUT_FRAGMENTSTORECERTIFICATION = 60;

  private static final int LAYOUT_FRAGMENTSTOREMANAGEMENT = 61;

  private static final int LAYOUT_FRAGMENTTLVERIFY = 62;

  private static final int LAYOUT_FRAGMENTWHOLE = 63;

  /**
   * Ids 64 to 98 are the item_ layouts. None of them crosses a boundary: (64 - 1) / 50 and (98 -
   * 1) / 50 both equal 1, so all of them are matched in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMACTIVITYLIST = 64;

  private static final int LAYOUT_ITEMADDRESSLIST = 65;

  private static final int LAYOUT_ITEMBANKCARD = 66;

  private static final int LAYOUT_ITEMCOMMODITY = 67;

  private static final int LAYOUT_ITEMCONTENTCENTER = 68;

  private static final int LAYOUT_ITEMCONTENTLIST = 69;

  private static final int LAYOUT_ITEMDETAILSTOBERECORDEDLIST = 70;

  private static final int LAYOUT_ITEMINCOME = 71;

  private static final int LAYOUT_ITEMMENU = 72;

  private static final int LAYOUT_ITEMMONTHTURNOVER = 73;

  private static final int LAYOUT_ITEMMYADDRESSLIST = 74;

  private static final int LAYOUT_ITEMORDERDETAILPRODUCT = 75;

  private static final int LAYOUT_ITEMORDERINFORMATION = 76;

  private static final int LAYOUT_ITEMORDERLIST = 77;

  private static final int LAYOUT_ITEMORDERPRODUCT = 78;

  private static final int LAYOUT_ITEMORDERPRODUCTINFO = 79;

  private static final int LAYOUT_ITEMPOPBANKCARD = 80;

  private static final int LAYOUT_ITEMPOPCOMPANY = 81;

  private static final int LAYOUT_ITEMPOPDATETIMEPICKERVIEW = 82;

  private static final int LAYOUT_ITEMPOPORDERPRODUCTINFO = 83;

  private static final int LAYOUT_ITEMPOPPOINTPRODUCT = 84;

  private static final int LAYOUT_ITEMPOPPRODUCT = 85;

  private static final int LAYOUT_ITEMPRODUCT = 86;

  private static final int LAYOUT_ITEMPRODUCTPRODUCTCOMBINATIONS = 87;

  private static final int LAYOUT_ITEMROUTE = 88;

  private static final int LAYOUT_ITEMROUTEWHITE = 89;

  private static final int LAYOUT_ITEMSELCUSTOMERS = 90;

  private static final int LAYOUT_ITEMSHOPLIST = 91;

  private static final int LAYOUT_ITEMSHOPPHOTO = 92;

  /**
   * Ids 92 and 93 put item_shop_photo before item_shop_photo1, which follows the order of their
   * names. Ids 1 to 137 run in alphabetical order of layout name throughout.
   */
  private static final int LAYOUT_ITEMSHOPPHOTO1 = 93;

  private static final int LAYOUT_ITEMSITE = 94;

  private static final int LAYOUT_ITEMVPDATEPICKER = 95;

  private static final int LAYOUT_ITEMVPTIMEPICKER = 96;

  private static final int LAYOUT_ITEMWHOLE = 97;

  private static final int LAYOUT_ITEMWITHDRAWALRECORDS = 98;

  private static final int LAYOUT_POPADVERPICKER = 99;

  /**
   * Id 100 is the last id routed to internalGetViewDataBinding1, since (100 - 1) / 50 = 99 / 50 =
   * 1.
   */
  private static final int LAYOUT_POPAPPUPDATEPICKER = 100;

  /**
   * Id 101 is the first id of the third group: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_POPAUTHPICKER = 101;

  private static final int LAYOUT_POPBANKCARDLIST = 102;

  private static final int LAYOUT_POPBASECONTENTPICKER = 103;

  private static final int LAYOUT_POPCASHIERREMINDERPICKER = 104;

  private static final int LAYOUT_POPCHECKEXPIREDPICKER = 105;

  private static final int LAYOUT_POPCONFIRMSALESPICKER = 106;

  private static final int LAYOUT_POPCUSTOMERSERVICEPICKER = 107;

  private static final int LAYOUT_POPDATETIMEPICKER = 108;

  private static final int LAYOUT_POPDISTRIBUTIONAGREEMENTCONFIRMPICKER = 109;

  private static final int LAYOUT_POPDISTRIBUTIONAGREEMENTPICKER = 110;

  private static final int LAYOUT_POPINVITECUSTOMERSCONFIRMPICKER = 111;

  private static final int LAYOUT_POPINVITECUSTOMERSPICKER = 112;

  private static final int LAYOUT_POPMANAGEMENTLINEPICKER = 113;

  private static final int LAYOUT_POPMEMBERBENEFITSDESCRIPTIONPICKER = 114;

  private static final int LAYOUT_POPMODIFYUSERINFOPICKER = 115;

  private static final int LAYOUT_POPORDERPRODUCTINFORMATIONPICKER = 116;

  private static final int LAYOUT_POPPAYMOTHED = 117;

  private static final int LAYOUT_POPPRIVACYAGREEMENTPICKER = 118;

  private static final int LAYOUT_POPPRODUCTLISTPICKER = 119;

  private static final int LAYOUT_POPPRODUCTSHARINGPICKER = 120;

  private static final int LAYOUT_POPREJECTPICKER = 121;

  private static final int LAYOUT_POPRENEWPICKER = 122;

  private static final int LAYOUT_POPSCANPOINTPRODUCTSPICKER = 123;

  private static final int LAYOUT_POPSCANPRODUCTSPICKER = 124;

  private static final int LAYOUT_POPSCANWRITEOFFPICKER = 125;

  private static final int LAYOUT_POPSELECTCOMPANY = 126;

  private static final int LAYOUT_POPSELECTTIME = 127;

  private static final int LAYOUT_POPSHAREFINALPICKER = 128;

  private static final int LAYOUT_POPSHARELIVEPICKER = 129;

  private static final int LAYOUT_POPSHAREPACKPICKER = 130;

  private static final int LAYOUT_POPSHAREPICKER = 131;

  private static final int LAYOUT_POPSHAREREQUESTERPICKER = 132;

  private static final int LAYOUT_POPSHOPPINGGOLDPICKER = 133;

  private static final int LAYOUT_POPUNBINDINGCARD = 134;

  private static final int LAYOUT_POPVERIFYSUCCESSPICKER = 135;

  private static final int LAYOUT_POPWITHDRAWALMORE = 136;

  /**
   * Id 137, the only warn_ layout, ends the alphabetical run of ids 1 to 137.
   */
  private static final int LAYOUT_WARNBASEPICKER = 137;

  /**
   * From 138 on the numbering leaves name order: this activity_ layout comes after
   * warn_base_picker. Nothing in the code depends on name order, only on each number being unique
   * and having a case in the method its group selects. Here that is (138 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYPOLICYWEBVIEW = 138;

  private static final int LAYOUT_FRAGMENTENDED = 139;

  private static final int LAYOUT_FRAGMENTIPARTICIPATEDIN = 140;

  private static final int LAYOUT_FRAGMENTONGOING = 141;

  private static final int LAYOUT_POPDOSHAREPICKER = 142;

  private static final int LAYOUT_POPONLINEPRODUCTPICKER = 143;

  /**
   * Id 144 is the highest in use. A layout numbered 145 up to 150 would still land in
   * internalGetViewDataBinding2. Id 151 gives (151 - 1) / 50 = 3, which getDataBinder has no case
   * for, so that layout would get null.
   */
  private static final int LAYOUT_POPSHOPQRCODEPICKER = 144;

  /**
   * The capacity of 144 matches the number of put calls below and the highest LAYOUT_ constant.
   * Keys are R.layout resource ids and values are the internal ids 1..144. Each internal id must
   * appear exactly once, or two layouts would share a switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(144);

  static {
    // This table is the only bridge from an R.layout value to its switch case. If a layout's put
    // is missing, get returns 0 and getDataBinder returns null for that layout even though its
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    // SparseIntArray.put replaces the value when the key is already present. Putting the same
    // R.layout key twice would therefore leave only the later internal id reachable for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_site, LAYOUT_ACTIVITYADDSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_change_details, LAYOUT_ACTIVITYBALANCECHANGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_new_phone, LAYOUT_ACTIVITYBINDNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_managment, LAYOUT_ACTIVITYCARDMANAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_center, LAYOUT_ACTIVITYCONTENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_details, LAYOUT_ACTIVITYCONTENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_to_be_recorded, LAYOUT_ACTIVITYDETAILSTOBERECORDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_shipping_address, LAYOUT_ACTIVITYEDITSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_store_information, LAYOUT_ACTIVITYEDITSTOREINFORMATION);
    // The value side uses the constant, not its number. Writing 12 here directly would match
    // today, but it would not follow a later renumbering of LAYOUT_ACTIVITYFIXEDPOSITION, while
    // the switch label would.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_position, LAYOUT_ACTIVITYFIXEDPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mlkit_scanning, LAYOUT_ACTIVITYMLKITSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_turnover, LAYOUT_ACTIVITYMONTHTURNOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_infomation_confitmation, LAYOUT_ACTIVITYORDERINFOMATIONCONFITMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_web_view, LAYOUT_ACTIVITYORDERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_results, LAYOUT_ACTIVITYPAYMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_stores, LAYOUT_ACTIVITYPERSONALSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication_information, LAYOUT_ACTIVITYREALNAMEAUTHENTICATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revenue_details, LAYOUT_ACTIVITYREVENUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_cashier, LAYOUT_ACTIVITYSCANCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecting_customers, LAYOUT_ACTIVITYSELECTINGCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_web_view, LAYOUT_ACTIVITYSHAREWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_address_management, LAYOUT_ACTIVITYSHIPPINGADDRESSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_web_view, LAYOUT_ACTIVITYSHOPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_cashier, LAYOUT_ACTIVITYSTORECASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_details, LAYOUT_ACTIVITYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tlagreement, LAYOUT_ACTIVITYTLAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_be_paid, LAYOUT_ACTIVITYTOBEPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_old_phone, LAYOUT_ACTIVITYVERIFYOLDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone_number, LAYOUT_ACTIVITYVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_records, LAYOUT_ACTIVITYWITHDRAWALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_results, LAYOUT_ACTIVITYWITHDRAWALRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_verification, LAYOUT_ACTIVITYWITHDRAWALVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off, LAYOUT_ACTIVITYWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    // dialog_loading maps to 48. A wrong value here would not fail at load time; it would surface
    // only when that layout is bound, as an IllegalArgumentException from whichever case the wrong
    // id selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_center, LAYOUT_FRAGMENTACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_license_certification, LAYOUT_FRAGMENTBUSINESSLICENSECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_center, LAYOUT_FRAGMENTCONTENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expenditure, LAYOUT_FRAGMENTEXPENDITURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income, LAYOUT_FRAGMENTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_materials, LAYOUT_FRAGMENTOFFLINEMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_materials, LAYOUT_FRAGMENTONLINEMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_form, LAYOUT_FRAGMENTORDERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_authentication, LAYOUT_FRAGMENTREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_certification, LAYOUT_FRAGMENTSTORECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_management, LAYOUT_FRAGMENTSTOREMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tl_verify, LAYOUT_FRAGMENTTLVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whole, LAYOUT_FRAGMENTWHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_list, LAYOUT_ITEMACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity, LAYOUT_ITEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_center, LAYOUT_ITEMCONTENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_list, LAYOUT_ITEMCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_to_be_recorded_list, LAYOUT_ITEMDETAILSTOBERECORDEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income, LAYOUT_ITEMINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_turnover, LAYOUT_ITEMMONTHTURNOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_address_list, LAYOUT_ITEMMYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_product, LAYOUT_ITEMORDERDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_information, LAYOUT_ITEMORDERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_info, LAYOUT_ITEMORDERPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_bank_card, LAYOUT_ITEMPOPBANKCARD);
    // item_pop_company maps to 81, which (81 - 1) / 50 = 1 places in the second group, next to
    // item_pop_bank_card at 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_company, LAYOUT_ITEMPOPCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_date_time_picker_view, LAYOUT_ITEMPOPDATETIMEPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_order_product_info, LAYOUT_ITEMPOPORDERPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_point_product, LAYOUT_ITEMPOPPOINTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_product, LAYOUT_ITEMPOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_product_combinations, LAYOUT_ITEMPRODUCTPRODUCTCOMBINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route, LAYOUT_ITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_white, LAYOUT_ITEMROUTEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sel_customers, LAYOUT_ITEMSELCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list, LAYOUT_ITEMSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_photo, LAYOUT_ITEMSHOPPHOTO);
    // item_shop_photo1 maps to 93, one above item_shop_photo at 92. Swapping only these two values
    // would send each layout to the other's case, whose literal would not match, and both would
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_photo1, LAYOUT_ITEMSHOPPHOTO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site, LAYOUT_ITEMSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vp_date_picker, LAYOUT_ITEMVPDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vp_time_picker, LAYOUT_ITEMVPTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whole, LAYOUT_ITEMWHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_records, LAYOUT_ITEMWITHDRAWALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_adver_picker, LAYOUT_POPADVERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_app_update_picker, LAYOUT_POPAPPUPDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_auth_picker, LAYOUT_POPAUTHPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bank_card_list, LAYOUT_POPBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_base_content_picker, LAYOUT_POPBASECONTENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cashier_reminder_picker, LAYOUT_POPCASHIERREMINDERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_check_expired_picker, LAYOUT_POPCHECKEXPIREDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_confirm_sales_picker, LAYOUT_POPCONFIRMSALESPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_customer_service_picker, LAYOUT_POPCUSTOMERSERVICEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_date_time_picker, LAYOUT_POPDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_distribution_agreement_confirm_picker, LAYOUT_POPDISTRIBUTIONAGREEMENTCONFIRMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_distribution_agreement_picker, LAYOUT_POPDISTRIBUTIONAGREEMENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invite_customers_confirm_picker, LAYOUT_POPINVITECUSTOMERSCONFIRMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invite_customers_picker, LAYOUT_POPINVITECUSTOMERSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_management_line_picker, LAYOUT_POPMANAGEMENTLINEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_member_benefits_description_picker, LAYOUT_POPMEMBERBENEFITSDESCRIPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_modify_user_info_picker, LAYOUT_POPMODIFYUSERINFOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_product_information_picker, LAYOUT_POPORDERPRODUCTINFORMATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pay_mothed, LAYOUT_POPPAYMOTHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_privacy_agreement_picker, LAYOUT_POPPRIVACYAGREEMENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_product_list_picker, LAYOUT_POPPRODUCTLISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_product_sharing_picker, LAYOUT_POPPRODUCTSHARINGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_reject_picker, LAYOUT_POPREJECTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_renew_picker, LAYOUT_POPRENEWPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_scan_point_products_picker, LAYOUT_POPSCANPOINTPRODUCTSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_scan_products_picker, LAYOUT_POPSCANPRODUCTSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_scan_write_off_picker, LAYOUT_POPSCANWRITEOFFPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_company, LAYOUT_POPSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_time, LAYOUT_POPSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_final_picker, LAYOUT_POPSHAREFINALPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_live_picker, LAYOUT_POPSHARELIVEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_pack_picker, LAYOUT_POPSHAREPACKPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_picker, LAYOUT_POPSHAREPICKER);
    // pop_share_requester_picker maps to 132, the last of the five pop_share_ ids from 128 to 132.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_requester_picker, LAYOUT_POPSHAREREQUESTERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_shopping_gold_picker, LAYOUT_POPSHOPPINGGOLDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_unbinding_card, LAYOUT_POPUNBINDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_verify_success_picker, LAYOUT_POPVERIFYSUCCESSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_withdrawal_more, LAYOUT_POPWITHDRAWALMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warn_base_picker, LAYOUT_WARNBASEPICKER);
    // The seven puts from here on follow warn_base_picker instead of their alphabetical place,
    // matching their constants 138 to 144.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_web_view, LAYOUT_ACTIVITYPOLICYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ended, LAYOUT_FRAGMENTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_i_participated_in, LAYOUT_FRAGMENTIPARTICIPATEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ongoing, LAYOUT_FRAGMENTONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_do_share_picker, LAYOUT_POPDOSHAREPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_online_product_picker, LAYOUT_POPONLINEPRODUCTPICKER);
    // This is the last entry. The array now holds 144 keys, the number it was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_shop_qrcode_picker, LAYOUT_POPSHOPQRCODEPICKER);
  }

  /**
   * Handles ids 1 to 50, which getDataBinder sends here when (id - 1) / 50 is 0. Each case either
   * returns a new binding or throws, so no case falls through into the next. Every call builds a
   * new object, and nothing is kept between calls.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels are the LAYOUT_ constants, fixed at compile time. The switch compares only the
    // internal id; the tag is checked inside the chosen case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        // equals is called on the literal, so the tag's own class plays no part. Only a String
        // with exactly these characters passes, and any other object used as a tag fails the
        // check.
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        // The message joins the layout name with String.valueOf(tag), so a wrong tag of any type
        // shows up in the exception. Which layout name appears depends on the case that layoutId
        // selected, not on the tag.
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSITE: {
        if ("layout/activity_add_site_0".equals(tag)) {
          return new ActivityAddSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCECHANGEDETAILS: {
        if ("layout/activity_balance_change_details_0".equals(tag)) {
          return new ActivityBalanceChangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_change_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDNEWPHONE: {
        if ("layout/activity_bind_new_phone_0".equals(tag)) {
          return new ActivityBindNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_new_phone is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name with the same spelling as
      // R.layout.activity_card_managment. Changing one without the other makes this case throw for
      // every root view of that layout.
      case  LAYOUT_ACTIVITYCARDMANAGMENT: {
        if ("layout/activity_card_managment_0".equals(tag)) {
          return new ActivityCardManagmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_managment is invalid. Received: " + tag);
      }
      // activity_content_center (7), fragment_content_center (51) and item_content_center (68)
      // share the words content_center. The prefix in each literal keeps the three checks apart,
      // and their numbers split them across two group methods.
      case  LAYOUT_ACTIVITYCONTENTCENTER: {
        if ("layout/activity_content_center_0".equals(tag)) {
          return new ActivityContentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTDETAILS: {
        if ("layout/activity_content_details_0".equals(tag)) {
          return new ActivityContentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSTOBERECORDED: {
        if ("layout/activity_details_to_be_recorded_0".equals(tag)) {
          return new ActivityDetailsToBeRecordedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_to_be_recorded is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSHIPPINGADDRESS: {
        if ("layout/activity_edit_shipping_address_0".equals(tag)) {
          return new ActivityEditShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSTOREINFORMATION: {
        if ("layout/activity_edit_store_information_0".equals(tag)) {
          return new ActivityEditStoreInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_store_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXEDPOSITION: {
        if ("layout/activity_fixed_position_0".equals(tag)) {
          return new ActivityFixedPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_position is invalid. Received: " + tag);
      }
      // For id 13, a root tagged 'layout/activity_image_0' gets ActivityImageBindingImpl. A
      // missing tag was already rejected in getDataBinder with RuntimeException, so only a present
      // but different tag ends at the throw below.
      case  LAYOUT_ACTIVITYIMAGE: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is the id 15 from the routing example at its constant. Its root must carry
      // exactly 'layout/activity_main_0'.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMLKITSCANNING: {
        if ("layout/activity_mlkit_scanning_0".equals(tag)) {
          return new ActivityMlkitScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mlkit_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHTURNOVER: {
        if ("layout/activity_month_turnover_0".equals(tag)) {
          return new ActivityMonthTurnoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_turnover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      // The tag literal carries the layout name as spelled in
      // R.layout.activity_order_infomation_confitmation. A root tagged with any other spelling
      // reaches this check and throws below.
      case  LAYOUT_ACTIVITYORDERINFOMATIONCONFITMATION: {
        if ("layout/activity_order_infomation_confitmation_0".equals(tag)) {
          return new ActivityOrderInfomationConfitmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_infomation_confitmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERWEBVIEW: {
        if ("layout/activity_order_web_view_0".equals(tag)) {
          return new ActivityOrderWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRESULTS: {
        if ("layout/activity_payment_results_0".equals(tag)) {
          return new ActivityPaymentResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSTORES: {
        if ("layout/activity_personal_stores_0".equals(tag)) {
          return new ActivityPersonalStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
        if ("layout/activity_real_name_authentication_0".equals(tag)) {
          return new ActivityRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
      }
      // Exact equality keeps ids 23 and 24 apart. 'layout/activity_real_name_authentication_0' and
      // 'layout/activity_real_name_authentication_information_0' share a long prefix, but neither
      // equals the other's literal.
      case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATIONINFORMATION: {
        if ("layout/activity_real_name_authentication_information_0".equals(tag)) {
          return new ActivityRealNameAuthenticationInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_authentication_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVENUEDETAILS: {
        if ("layout/activity_revenue_details_0".equals(tag)) {
          return new ActivityRevenueDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revenue_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCASHIER: {
        if ("layout/activity_scan_cashier_0".equals(tag)) {
          return new ActivityScanCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTINGCUSTOMERS: {
        if ("layout/activity_selecting_customers_0".equals(tag)) {
          return new ActivitySelectingCustomersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecting_customers is invalid. Received: " + tag);
      }
      // Ids 27 and 28 both start with 'layout/activity_se', as
      // 'layout/activity_selecting_customers_0' and 'layout/activity_setting_0'. Only a full match
      // passes either check.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREWEBVIEW: {
        if ("layout/activity_share_web_view_0".equals(tag)) {
          return new ActivityShareWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIPPINGADDRESSMANAGEMENT: {
        if ("layout/activity_shipping_address_management_0".equals(tag)) {
          return new ActivityShippingAddressManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shipping_address_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPWEBVIEW: {
        if ("layout/activity_shop_web_view_0".equals(tag)) {
          return new ActivityShopWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECASHIER: {
        if ("layout/activity_store_cashier_0".equals(tag)) {
          return new ActivityStoreCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAILS: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new ActivityStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTLAGREEMENT: {
        if ("layout/activity_tlagreement_0".equals(tag)) {
          return new ActivityTlagreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tlagreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOBEPAID: {
        if ("layout/activity_to_be_paid_0".equals(tag)) {
          return new ActivityToBePaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_be_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Ids 38 and 39 both belong to activity_verify_ layouts. The layoutId passed by the caller
      // decides which literal the tag must equal, so a root of one bound under the other's id
      // throws.
      case  LAYOUT_ACTIVITYVERIFYOLDPHONE: {
        if ("layout/activity_verify_old_phone_0".equals(tag)) {
          return new ActivityVerifyOldPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_old_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONENUMBER: {
        if ("layout/activity_verify_phone_number_0".equals(tag)) {
          return new ActivityVerifyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Ids 42 to 45 share the activity_withdrawal prefix. Because equals compares the whole
      // string, 'layout/activity_withdrawal_0' matches only id 42 and none of the records, results
      // or verification cases.
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRECORDS: {
        if ("layout/activity_withdrawal_records_0".equals(tag)) {
          return new ActivityWithdrawalRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRESULTS: {
        if ("layout/activity_withdrawal_results_0".equals(tag)) {
          return new ActivityWithdrawalResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALVERIFICATION: {
        if ("layout/activity_withdrawal_verification_0".equals(tag)) {
          return new ActivityWithdrawalVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEOFF: {
        if ("layout/activity_write_off_0".equals(tag)) {
          return new ActivityWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXPAYENTRY: {
        if ("layout/activity_wx_pay_entry_0".equals(tag)) {
          return new ActivityWxPayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
      }
      // Id 48 gives (48 - 1) / 50 = 0, so dialog_loading is matched in this method, just before
      // the fragment_ ids that cross into the next method at 51.
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // Id 49 begins the fragment_ layouts. fragment_activity_center is handled here, while
      // fragment_content_center, two ids later, falls in the next method because the boundary
      // between 50 and 51 lies between them.
      case  LAYOUT_FRAGMENTACTIVITYCENTER: {
        if ("layout/fragment_activity_center_0".equals(tag)) {
          return new FragmentActivityCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_center is invalid. Received: " + tag);
      }
      // Id 50 is the last label in this switch. fragment_business_license_certification is the
      // last layout whose binding this method creates.
      case  LAYOUT_FRAGMENTBUSINESSLICENSECERTIFICATION: {
        if ("layout/fragment_business_license_certification_0".equals(tag)) {
          return new FragmentBusinessLicenseCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_license_certification is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. From getDataBinder that cannot happen: it
    // sends only ids 1 to 50, and each has a case above that returns or throws.
    return null;
  }

  /**
   * Handles ids 51 to 100, routed here when (id - 1) / 50 is 1. Each case matches the id, compares
   * the root tag with one literal, and then constructs or throws.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1. Its activity_ counterpart, activity_content_center at id 7,
      // is handled by the first method, so the two never compete for one tag.
      case  LAYOUT_FRAGMENTCONTENTCENTER: {
        if ("layout/fragment_content_center_0".equals(tag)) {
          return new FragmentContentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPENDITURE: {
        if ("layout/fragment_expenditure_0".equals(tag)) {
          return new FragmentExpenditureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expenditure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOME: {
        if ("layout/fragment_income_0".equals(tag)) {
          return new FragmentIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEMATERIALS: {
        if ("layout/fragment_offline_materials_0".equals(tag)) {
          return new FragmentOfflineMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEMATERIALS: {
        if ("layout/fragment_online_materials_0".equals(tag)) {
          return new FragmentOnlineMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFORM: {
        if ("layout/fragment_order_form_0".equals(tag)) {
          return new FragmentOrderFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREALNAMEAUTHENTICATION: {
        if ("layout/fragment_real_name_authentication_0".equals(tag)) {
          return new FragmentRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORECERTIFICATION: {
        if ("layout/fragment_store_certification_0".equals(tag)) {
          return new FragmentStoreCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREMANAGEMENT: {
        if ("layout/fragment_store_management_0".equals(tag)) {
          return new FragmentStoreManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTLVERIFY: {
        if ("layout/fragment_tl_verify_0".equals(tag)) {
          return new FragmentTlVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tl_verify is invalid. Received: " + tag);
      }
      // fragment_whole (63) and item_whole (97) both fall in this method. Their tag literals
      // differ in prefix, so a root tagged for one fails the other's check.
      case  LAYOUT_FRAGMENTWHOLE: {
        if ("layout/fragment_whole_0".equals(tag)) {
          return new FragmentWholeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whole is invalid. Received: " + tag);
      }
      // Ids 64 onward are the item_ layouts. The root of each inflated item layout must carry its
      // own tag, because this check runs once per binding created.
      case  LAYOUT_ITEMACTIVITYLIST: {
        if ("layout/item_activity_list_0".equals(tag)) {
          return new ItemActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSLIST: {
        if ("layout/item_address_list_0".equals(tag)) {
          return new ItemAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKCARD: {
        if ("layout/item_bank_card_0".equals(tag)) {
          return new ItemBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMODITY: {
        if ("layout/item_commodity_0".equals(tag)) {
          return new ItemCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTCENTER: {
        if ("layout/item_content_center_0".equals(tag)) {
          return new ItemContentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTLIST: {
        if ("layout/item_content_list_0".equals(tag)) {
          return new ItemContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSTOBERECORDEDLIST: {
        if ("layout/item_details_to_be_recorded_list_0".equals(tag)) {
          return new ItemDetailsToBeRecordedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_to_be_recorded_list is invalid. Received: " + tag);
      }
      // item_income (71) and fragment_income (53) are both matched in this method. The literal
      // 'layout/item_income_0' rejects a fragment_income root, and the check at id 53 rejects an
      // item_income root.
      case  LAYOUT_ITEMINCOME: {
        if ("layout/item_income_0".equals(tag)) {
          return new ItemIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHTURNOVER: {
        if ("layout/item_month_turnover_0".equals(tag)) {
          return new ItemMonthTurnoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_turnover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYADDRESSLIST: {
        if ("layout/item_my_address_list_0".equals(tag)) {
          return new ItemMyAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILPRODUCT: {
        if ("layout/item_order_detail_product_0".equals(tag)) {
          return new ItemOrderDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERINFORMATION: {
        if ("layout/item_order_information_0".equals(tag)) {
          return new ItemOrderInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCT: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTINFO: {
        if ("layout/item_order_product_info_0".equals(tag)) {
          return new ItemOrderProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_info is invalid. Received: " + tag);
      }
      // Ids 80 to 85 are the item_pop_ layouts. 'layout/item_pop_bank_card_0' differs from id 66's
      // 'layout/item_bank_card_0' only by the pop_ segment, and the exact comparison keeps the two
      // apart.
      case  LAYOUT_ITEMPOPBANKCARD: {
        if ("layout/item_pop_bank_card_0".equals(tag)) {
          return new ItemPopBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPCOMPANY: {
        if ("layout/item_pop_company_0".equals(tag)) {
          return new ItemPopCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPDATETIMEPICKERVIEW: {
        if ("layout/item_pop_date_time_picker_view_0".equals(tag)) {
          return new ItemPopDateTimePickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_date_time_picker_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPORDERPRODUCTINFO: {
        if ("layout/item_pop_order_product_info_0".equals(tag)) {
          return new ItemPopOrderProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_order_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPPOINTPRODUCT: {
        if ("layout/item_pop_point_product_0".equals(tag)) {
          return new ItemPopPointProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_point_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPPRODUCT: {
        if ("layout/item_pop_product_0".equals(tag)) {
          return new ItemPopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      // Id 87's literal contains 'product_product', repeated as in the layout name.
      // 'layout/item_product_0' at id 86 is a different string and does not pass here.
      case  LAYOUT_ITEMPRODUCTPRODUCTCOMBINATIONS: {
        if ("layout/item_product_product_combinations_0".equals(tag)) {
          return new ItemProductProductCombinationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_product_combinations is invalid. Received: " + tag);
      }
      // 'layout/item_route_' begins the literals of both id 88 and id 89. equals compares whole
      // strings, so neither root passes the other's check.
      case  LAYOUT_ITEMROUTE: {
        if ("layout/item_route_0".equals(tag)) {
          return new ItemRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEWHITE: {
        if ("layout/item_route_white_0".equals(tag)) {
          return new ItemRouteWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_white is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELCUSTOMERS: {
        if ("layout/item_sel_customers_0".equals(tag)) {
          return new ItemSelCustomersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sel_customers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPLIST: {
        if ("layout/item_shop_list_0".equals(tag)) {
          return new ItemShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
      }
      // Id 92 tests 'layout/item_shop_photo_0'. Id 93 tests the same text with a 1 before the _0
      // suffix, and neither string equals the other.
      case  LAYOUT_ITEMSHOPPHOTO: {
        if ("layout/item_shop_photo_0".equals(tag)) {
          return new ItemShopPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPHOTO1: {
        if ("layout/item_shop_photo1_0".equals(tag)) {
          return new ItemShopPhoto1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_photo1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITE: {
        if ("layout/item_site_0".equals(tag)) {
          return new ItemSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site is invalid. Received: " + tag);
      }
      // Ids 95 and 96 differ only by date versus time in their names, and each root must carry its
      // own literal.
      case  LAYOUT_ITEMVPDATEPICKER: {
        if ("layout/item_vp_date_picker_0".equals(tag)) {
          return new ItemVpDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVPTIMEPICKER: {
        if ("layout/item_vp_time_picker_0".equals(tag)) {
          return new ItemVpTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLE: {
        if ("layout/item_whole_0".equals(tag)) {
          return new ItemWholeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whole is invalid. Received: " + tag);
      }
      // Id 98 is the last item_ layout. activity_withdrawal_records at id 43 has a different
      // prefix and is matched in a different method.
      case  LAYOUT_ITEMWITHDRAWALRECORDS: {
        if ("layout/item_withdrawal_records_0".equals(tag)) {
          return new ItemWithdrawalRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_records is invalid. Received: " + tag);
      }
      // Ids 99 and 100 are the first pop_ layouts. The rest of the pop_ run, 101 to 136, continues
      // in internalGetViewDataBinding2 because the group boundary falls after 100.
      case  LAYOUT_POPADVERPICKER: {
        if ("layout/pop_adver_picker_0".equals(tag)) {
          return new PopAdverPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_adver_picker is invalid. Received: " + tag);
      }
      // Id 100 is the last case here: (100 - 1) / 50 = 1, while 101 would give 2.
      case  LAYOUT_POPAPPUPDATEPICKER: {
        if ("layout/pop_app_update_picker_0".equals(tag)) {
          return new PopAppUpdatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_app_update_picker is invalid. Received: " + tag);
      }
    }
    // This line cannot be reached from getDataBinder, because every id from 51 to 100 has a case
    // above that returns or throws.
    return null;
  }

  /**
   * Handles internal ids 101 to 144, from LAYOUT_POPAUTHPICKER to LAYOUT_POPSHOPQRCODEPICKER, selected
   * when (id - 1) / 50 is 2. New ids up to 150 belong in this switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Forty-four cases follow, one for each id from 101 to 144, in ascending order.
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 100 / 50 = 2. pop_auth_picker is the first layout whose
      // binding this method creates.
      case  LAYOUT_POPAUTHPICKER: {
        if ("layout/pop_auth_picker_0".equals(tag)) {
          return new PopAuthPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_auth_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBANKCARDLIST: {
        if ("layout/pop_bank_card_list_0".equals(tag)) {
          return new PopBankCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bank_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBASECONTENTPICKER: {
        if ("layout/pop_base_content_picker_0".equals(tag)) {
          return new PopBaseContentPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_base_content_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCASHIERREMINDERPICKER: {
        if ("layout/pop_cashier_reminder_picker_0".equals(tag)) {
          return new PopCashierReminderPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_cashier_reminder_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHECKEXPIREDPICKER: {
        if ("layout/pop_check_expired_picker_0".equals(tag)) {
          return new PopCheckExpiredPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_check_expired_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCONFIRMSALESPICKER: {
        if ("layout/pop_confirm_sales_picker_0".equals(tag)) {
          return new PopConfirmSalesPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_confirm_sales_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCUSTOMERSERVICEPICKER: {
        if ("layout/pop_customer_service_picker_0".equals(tag)) {
          return new PopCustomerServicePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_customer_service_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDATETIMEPICKER: {
        if ("layout/pop_date_time_picker_0".equals(tag)) {
          return new PopDateTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_date_time_picker is invalid. Received: " + tag);
      }
      // For ids 109 and 110, the confirm variant's tag has _confirm_ between agreement and picker.
      // Exact equality therefore separates it from 'layout/pop_distribution_agreement_picker_0'.
      case  LAYOUT_POPDISTRIBUTIONAGREEMENTCONFIRMPICKER: {
        if ("layout/pop_distribution_agreement_confirm_picker_0".equals(tag)) {
          return new PopDistributionAgreementConfirmPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_distribution_agreement_confirm_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDISTRIBUTIONAGREEMENTPICKER: {
        if ("layout/pop_distribution_agreement_picker_0".equals(tag)) {
          return new PopDistributionAgreementPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_distribution_agreement_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPINVITECUSTOMERSCONFIRMPICKER: {
        if ("layout/pop_invite_customers_confirm_picker_0".equals(tag)) {
          return new PopInviteCustomersConfirmPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_invite_customers_confirm_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPINVITECUSTOMERSPICKER: {
        if ("layout/pop_invite_customers_picker_0".equals(tag)) {
          return new PopInviteCustomersPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_invite_customers_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMANAGEMENTLINEPICKER: {
        if ("layout/pop_management_line_picker_0".equals(tag)) {
          return new PopManagementLinePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_management_line_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMEMBERBENEFITSDESCRIPTIONPICKER: {
        if ("layout/pop_member_benefits_description_picker_0".equals(tag)) {
          return new PopMemberBenefitsDescriptionPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_member_benefits_description_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMODIFYUSERINFOPICKER: {
        if ("layout/pop_modify_user_info_picker_0".equals(tag)) {
          return new PopModifyUserInfoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_modify_user_info_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPORDERPRODUCTINFORMATIONPICKER: {
        if ("layout/pop_order_product_information_picker_0".equals(tag)) {
          return new PopOrderProductInformationPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_product_information_picker is invalid. Received: " + tag);
      }
      // For id 117, the tag literal and the class name both repeat the layout name pop_pay_mothed
      // as spelled. The check accepts only that spelling.
      case  LAYOUT_POPPAYMOTHED: {
        if ("layout/pop_pay_mothed_0".equals(tag)) {
          return new PopPayMothedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_pay_mothed is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRIVACYAGREEMENTPICKER: {
        if ("layout/pop_privacy_agreement_picker_0".equals(tag)) {
          return new PopPrivacyAgreementPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacy_agreement_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRODUCTLISTPICKER: {
        if ("layout/pop_product_list_picker_0".equals(tag)) {
          return new PopProductListPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_product_list_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRODUCTSHARINGPICKER: {
        if ("layout/pop_product_sharing_picker_0".equals(tag)) {
          return new PopProductSharingPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_product_sharing_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPREJECTPICKER: {
        if ("layout/pop_reject_picker_0".equals(tag)) {
          return new PopRejectPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_reject_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRENEWPICKER: {
        if ("layout/pop_renew_picker_0".equals(tag)) {
          return new PopRenewPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_renew_picker is invalid. Received: " + tag);
      }
      // Ids 123 and 124 use 'layout/pop_scan_point_products_picker_0' and
      // 'layout/pop_scan_products_picker_0', which differ by the point_ segment. Each matches only
      // its own case.
      case  LAYOUT_POPSCANPOINTPRODUCTSPICKER: {
        if ("layout/pop_scan_point_products_picker_0".equals(tag)) {
          return new PopScanPointProductsPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_scan_point_products_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSCANPRODUCTSPICKER: {
        if ("layout/pop_scan_products_picker_0".equals(tag)) {
          return new PopScanProductsPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_scan_products_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSCANWRITEOFFPICKER: {
        if ("layout/pop_scan_write_off_picker_0".equals(tag)) {
          return new PopScanWriteOffPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_scan_write_off_picker is invalid. Received: " + tag);
      }
      // Ids 126 and 127 both begin with 'layout/pop_select_'. The company and time variants each
      // pass only their own check.
      case  LAYOUT_POPSELECTCOMPANY: {
        if ("layout/pop_select_company_0".equals(tag)) {
          return new PopSelectCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_company is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTTIME: {
        if ("layout/pop_select_time_0".equals(tag)) {
          return new PopSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHAREFINALPICKER: {
        if ("layout/pop_share_final_picker_0".equals(tag)) {
          return new PopShareFinalPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_final_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHARELIVEPICKER: {
        if ("layout/pop_share_live_picker_0".equals(tag)) {
          return new PopShareLivePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_live_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHAREPACKPICKER: {
        if ("layout/pop_share_pack_picker_0".equals(tag)) {
          return new PopSharePackPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_pack_picker is invalid. Received: " + tag);
      }
      // Id 131's literal 'layout/pop_share_picker_0' is the shortest of the pop_share_ tags from
      // 128 to 132. Compared whole, it matches none of the final, live, pack or requester tags.
      case  LAYOUT_POPSHAREPICKER: {
        if ("layout/pop_share_picker_0".equals(tag)) {
          return new PopSharePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHAREREQUESTERPICKER: {
        if ("layout/pop_share_requester_picker_0".equals(tag)) {
          return new PopShareRequesterPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_requester_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHOPPINGGOLDPICKER: {
        if ("layout/pop_shopping_gold_picker_0".equals(tag)) {
          return new PopShoppingGoldPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_shopping_gold_picker is invalid. Received: " + tag);
      }
      // pop_unbinding_card, id 134, is a pop_ layout whose name does not end in _picker. The tag
      // rule is the same either way: an exact match on the whole literal.
      case  LAYOUT_POPUNBINDINGCARD: {
        if ("layout/pop_unbinding_card_0".equals(tag)) {
          return new PopUnbindingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_unbinding_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVERIFYSUCCESSPICKER: {
        if ("layout/pop_verify_success_picker_0".equals(tag)) {
          return new PopVerifySuccessPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_verify_success_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWITHDRAWALMORE: {
        if ("layout/pop_withdrawal_more_0".equals(tag)) {
          return new PopWithdrawalMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_withdrawal_more is invalid. Received: " + tag);
      }
      // Id 137, warn_base_picker, is the last layout in name order.
      case  LAYOUT_WARNBASEPICKER: {
        if ("layout/warn_base_picker_0".equals(tag)) {
          return new WarnBasePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warn_base_picker is invalid. Received: " + tag);
      }
      // Id 138 is an activity_ layout, yet it is matched here and not in the first method with the
      // other activity_ ids. Routing follows its number: (138 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYPOLICYWEBVIEW: {
        if ("layout/activity_policy_web_view_0".equals(tag)) {
          return new ActivityPolicyWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDED: {
        if ("layout/fragment_ended_0".equals(tag)) {
          return new FragmentEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ended is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIPARTICIPATEDIN: {
        if ("layout/fragment_i_participated_in_0".equals(tag)) {
          return new FragmentIParticipatedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_i_participated_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONGOING: {
        if ("layout/fragment_ongoing_0".equals(tag)) {
          return new FragmentOngoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ongoing is invalid. Received: " + tag);
      }
      // Ids 142 to 144 are pop_ layouts numbered after the fragment_ ones at 139 to 141. Case
      // order follows the numbers, though a switch matches by value whatever the order.
      case  LAYOUT_POPDOSHAREPICKER: {
        if ("layout/pop_do_share_picker_0".equals(tag)) {
          return new PopDoSharePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_do_share_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPONLINEPRODUCTPICKER: {
        if ("layout/pop_online_product_picker_0".equals(tag)) {
          return new PopOnlineProductPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_online_product_picker is invalid. Received: " + tag);
      }
      // Id 144 is the last case. pop_shop_qrcode_picker has the highest internal id, so no case in
      // this switch follows it.
      case  LAYOUT_POPSHOPQRCODEPICKER: {
        if ("layout/pop_shop_qrcode_picker_0".equals(tag)) {
          return new PopShopQrcodePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_shop_qrcode_picker is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 144. Since the table stops at 144, this happens only
    // if a new constant is added without a matching case.
    return null;
  }

  /**
   * Entry point for a single root view. An unknown layout gives null, and a known layout with a
   * null tag throws RuntimeException. A known layout with a non-matching tag throws
   * IllegalArgumentException inside the group method, and a match returns a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids from R.layout are large and sparse. This lookup turns them into the dense
    // 1..144 numbering that the switch statements and the bucket formula depend on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get gives 0 for a key it does not hold, and every LAYOUT_ constant is at
    // least 1. This test therefore separates the layouts in the table from all others: any layout
    // id that was never put gets 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is read here; this class does not inspect child views.
      final Object tag = view.getTag();
      // A null tag throws before a group method is chosen, so null never reaches the equals
      // checks. The exception type differs from the IllegalArgumentException thrown there for a
      // non-null tag that does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      switch ((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 take this case; for example, id 14 gives 13 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 take this case; for example, id 64 gives 63 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 holds internal ids 101 to 144. The formula would also send ids up to 150 here.
        case 2: {
          // The group method's result, a binding or null, goes straight back to the caller.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in the table. It is also reached for an internal id of 151 or
    // more, because the group switch above has no case for 3 or higher and no default.
    return null;
  }

  /**
   * Overload taking several root views. It rejects null or empty arrays, looks up the same
   * internal id and requires the first view to have a tag. Its group switch has no cases, so it
   * returns null for every layout id, including the 144 that the single-view overload handles.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first, so the access to views[0] below is always within the array's bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unknown layout id gives 0 and skips to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, even though the switch that
      // follows returns no binding for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The group is computed with the same (id - 1) / 50 formula, but with no cases every group
      // value falls out of the switch.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to an R.layout value, the kind of id getDataBinder
   * takes. For example, 'layout/activity_login_0' gives R.layout.activity_login, which
   * INTERNAL_LAYOUT_ID_LOOKUP then turns into 14.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Since 0 is also the not-found result below,
    // a caller cannot tell a null tag from an unknown one.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here initializes that class and fills its map, so
    // the 144 string keys are built only on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because returning tmpVal directly as an int would throw
    // NullPointerException for any tag not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small variable id to its name using the numbering fixed in InnerBrLookup. Ids 0 to 3
   * give names, and any other id gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup and fills its four entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers listed alongside this one. Every call builds a fresh list of four
   * new mapper objects, and none is kept in a field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 equals the number of add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper is added first, and callers see the four mappers in add order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.teldavex.base.DataBinderMapperImpl());
    result.add(new com.gk.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first use. In this file only convertBrIdToString
   * touches it, so the names are not built until one is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the four puts below. SparseArray keeps its keys sorted, and the keys 0 to 3 arrive
     * already in ascending order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0 holds '_all', so convertBrIdToString(0) returns that string.
      sKeys.put(0, "_all");
      // Keys 1 to 3 hold 'data', 'item' and 'vm'; for example, convertBrIdToString(2) returns
      // 'item'.
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map. Like InnerBrLookup it is initialized on first use, here the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(144) rounds its table up to 256 slots. With the default load factor of 0.75 the
     * resize threshold is 192, so all 144 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(144);

    static {
      // There is one entry per layout, 144 in all, matching the initial capacity and
      // INTERNAL_LAYOUT_ID_LOOKUP. A duplicate key would overwrite the earlier entry without any
      // error.
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      // Each key is the root tag text checked in the matching switch case. Each value is the
      // R.layout field whose put in INTERNAL_LAYOUT_ID_LOOKUP leads back to that case: this key
      // gives R.layout.activity_add_site, which maps to id 2.
      sKeys.put("layout/activity_add_site_0", R.layout.activity_add_site);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_balance_change_details_0", R.layout.activity_balance_change_details);
      sKeys.put("layout/activity_bind_new_phone_0", R.layout.activity_bind_new_phone);
      sKeys.put("layout/activity_card_managment_0", R.layout.activity_card_managment);
      sKeys.put("layout/activity_content_center_0", R.layout.activity_content_center);
      sKeys.put("layout/activity_content_details_0", R.layout.activity_content_details);
      sKeys.put("layout/activity_details_to_be_recorded_0", R.layout.activity_details_to_be_recorded);
      sKeys.put("layout/activity_edit_shipping_address_0", R.layout.activity_edit_shipping_address);
      sKeys.put("layout/activity_edit_store_information_0", R.layout.activity_edit_store_information);
      sKeys.put("layout/activity_fixed_position_0", R.layout.activity_fixed_position);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Round trip for activity_main: 'layout/activity_main_0' gives R.layout.activity_main, then
      // internal id 15, then internalGetViewDataBinding0, whose case 15 compares the tag against
      // this same string.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mlkit_scanning_0", R.layout.activity_mlkit_scanning);
      sKeys.put("layout/activity_month_turnover_0", R.layout.activity_month_turnover);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_infomation_confitmation_0", R.layout.activity_order_infomation_confitmation);
      sKeys.put("layout/activity_order_web_view_0", R.layout.activity_order_web_view);
      sKeys.put("layout/activity_payment_results_0", R.layout.activity_payment_results);
      sKeys.put("layout/activity_personal_stores_0", R.layout.activity_personal_stores);
      sKeys.put("layout/activity_real_name_authentication_0", R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_real_name_authentication_information_0", R.layout.activity_real_name_authentication_information);
      sKeys.put("layout/activity_revenue_details_0", R.layout.activity_revenue_details);
      sKeys.put("layout/activity_scan_cashier_0", R.layout.activity_scan_cashier);
      sKeys.put("layout/activity_selecting_customers_0", R.layout.activity_selecting_customers);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_web_view_0", R.layout.activity_share_web_view);
      sKeys.put("layout/activity_shipping_address_management_0", R.layout.activity_shipping_address_management);
      sKeys.put("layout/activity_shop_web_view_0", R.layout.activity_shop_web_view);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_cashier_0", R.layout.activity_store_cashier);
      sKeys.put("layout/activity_store_details_0", R.layout.activity_store_details);
      sKeys.put("layout/activity_tlagreement_0", R.layout.activity_tlagreement);
      sKeys.put("layout/activity_to_be_paid_0", R.layout.activity_to_be_paid);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_verify_old_phone_0", R.layout.activity_verify_old_phone);
      sKeys.put("layout/activity_verify_phone_number_0", R.layout.activity_verify_phone_number);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_records_0", R.layout.activity_withdrawal_records);
      sKeys.put("layout/activity_withdrawal_results_0", R.layout.activity_withdrawal_results);
      sKeys.put("layout/activity_withdrawal_verification_0", R.layout.activity_withdrawal_verification);
      sKeys.put("layout/activity_write_off_0", R.layout.activity_write_off);
      sKeys.put("layout/activity_wx_pay_entry_0", R.layout.activity_wx_pay_entry);
      // A key must equal the case's literal character for character; 'layout/dialog_loading_0'
      // appears both here and in the check for id 48.
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/fragment_activity_center_0", R.layout.fragment_activity_center);
      sKeys.put("layout/fragment_business_license_certification_0", R.layout.fragment_business_license_certification);
      sKeys.put("layout/fragment_content_center_0", R.layout.fragment_content_center);
      sKeys.put("layout/fragment_expenditure_0", R.layout.fragment_expenditure);
      sKeys.put("layout/fragment_income_0", R.layout.fragment_income);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_offline_materials_0", R.layout.fragment_offline_materials);
      sKeys.put("layout/fragment_online_materials_0", R.layout.fragment_online_materials);
      sKeys.put("layout/fragment_order_form_0", R.layout.fragment_order_form);
      sKeys.put("layout/fragment_real_name_authentication_0", R.layout.fragment_real_name_authentication);
      sKeys.put("layout/fragment_store_certification_0", R.layout.fragment_store_certification);
      sKeys.put("layout/fragment_store_management_0", R.layout.fragment_store_management);
      sKeys.put("layout/fragment_tl_verify_0", R.layout.fragment_tl_verify);
      sKeys.put("layout/fragment_whole_0", R.layout.fragment_whole);
      sKeys.put("layout/item_activity_list_0", R.layout.item_activity_list);
      sKeys.put("layout/item_address_list_0", R.layout.item_address_list);
      sKeys.put("layout/item_bank_card_0", R.layout.item_bank_card);
      sKeys.put("layout/item_commodity_0", R.layout.item_commodity);
      sKeys.put("layout/item_content_center_0", R.layout.item_content_center);
      sKeys.put("layout/item_content_list_0", R.layout.item_content_list);
      sKeys.put("layout/item_details_to_be_recorded_list_0", R.layout.item_details_to_be_recorded_list);
      sKeys.put("layout/item_income_0", R.layout.item_income);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_month_turnover_0", R.layout.item_month_turnover);
      sKeys.put("layout/item_my_address_list_0", R.layout.item_my_address_list);
      sKeys.put("layout/item_order_detail_product_0", R.layout.item_order_detail_product);
      sKeys.put("layout/item_order_information_0", R.layout.item_order_information);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_order_product_info_0", R.layout.item_order_product_info);
      sKeys.put("layout/item_pop_bank_card_0", R.layout.item_pop_bank_card);
      sKeys.put("layout/item_pop_company_0", R.layout.item_pop_company);
      sKeys.put("layout/item_pop_date_time_picker_view_0", R.layout.item_pop_date_time_picker_view);
      sKeys.put("layout/item_pop_order_product_info_0", R.layout.item_pop_order_product_info);
      sKeys.put("layout/item_pop_point_product_0", R.layout.item_pop_point_product);
      sKeys.put("layout/item_pop_product_0", R.layout.item_pop_product);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_product_combinations_0", R.layout.item_product_product_combinations);
      sKeys.put("layout/item_route_0", R.layout.item_route);
      sKeys.put("layout/item_route_white_0", R.layout.item_route_white);
      sKeys.put("layout/item_sel_customers_0", R.layout.item_sel_customers);
      sKeys.put("layout/item_shop_list_0", R.layout.item_shop_list);
      sKeys.put("layout/item_shop_photo_0", R.layout.item_shop_photo);
      // 'layout/item_shop_photo1_0' is a different key from 'layout/item_shop_photo_0' on the line
      // above, so the map holds both and neither overwrites the other.
      sKeys.put("layout/item_shop_photo1_0", R.layout.item_shop_photo1);
      sKeys.put("layout/item_site_0", R.layout.item_site);
      sKeys.put("layout/item_vp_date_picker_0", R.layout.item_vp_date_picker);
      sKeys.put("layout/item_vp_time_picker_0", R.layout.item_vp_time_picker);
      sKeys.put("layout/item_whole_0", R.layout.item_whole);
      sKeys.put("layout/item_withdrawal_records_0", R.layout.item_withdrawal_records);
      sKeys.put("layout/pop_adver_picker_0", R.layout.pop_adver_picker);
      sKeys.put("layout/pop_app_update_picker_0", R.layout.pop_app_update_picker);
      sKeys.put("layout/pop_auth_picker_0", R.layout.pop_auth_picker);
      sKeys.put("layout/pop_bank_card_list_0", R.layout.pop_bank_card_list);
      sKeys.put("layout/pop_base_content_picker_0", R.layout.pop_base_content_picker);
      sKeys.put("layout/pop_cashier_reminder_picker_0", R.layout.pop_cashier_reminder_picker);
      sKeys.put("layout/pop_check_expired_picker_0", R.layout.pop_check_expired_picker);
      sKeys.put("layout/pop_confirm_sales_picker_0", R.layout.pop_confirm_sales_picker);
      sKeys.put("layout/pop_customer_service_picker_0", R.layout.pop_customer_service_picker);
      sKeys.put("layout/pop_date_time_picker_0", R.layout.pop_date_time_picker);
      sKeys.put("layout/pop_distribution_agreement_confirm_picker_0", R.layout.pop_distribution_agreement_confirm_picker);
      sKeys.put("layout/pop_distribution_agreement_picker_0", R.layout.pop_distribution_agreement_picker);
      sKeys.put("layout/pop_invite_customers_confirm_picker_0", R.layout.pop_invite_customers_confirm_picker);
      sKeys.put("layout/pop_invite_customers_picker_0", R.layout.pop_invite_customers_picker);
      sKeys.put("layout/pop_management_line_picker_0", R.layout.pop_management_line_picker);
      sKeys.put("layout/pop_member_benefits_description_picker_0", R.layout.pop_member_benefits_description_picker);
      sKeys.put("layout/pop_modify_user_info_picker_0", R.layout.pop_modify_user_info_picker);
      sKeys.put("layout/pop_order_product_information_picker_0", R.layout.pop_order_product_information_picker);
      // The key keeps the layout name pop_pay_mothed as spelled, matching the literal compared in
      // case 117.
      sKeys.put("layout/pop_pay_mothed_0", R.layout.pop_pay_mothed);
      sKeys.put("layout/pop_privacy_agreement_picker_0", R.layout.pop_privacy_agreement_picker);
      sKeys.put("layout/pop_product_list_picker_0", R.layout.pop_product_list_picker);
      sKeys.put("layout/pop_product_sharing_picker_0", R.layout.pop_product_sharing_picker);
      sKeys.put("layout/pop_reject_picker_0", R.layout.pop_reject_picker);
      sKeys.put("layout/pop_renew_picker_0", R.layout.pop_renew_picker);
      sKeys.put("layout/pop_scan_point_products_picker_0", R.layout.pop_scan_point_products_picker);
      sKeys.put("layout/pop_scan_products_picker_0", R.layout.pop_scan_products_picker);
      sKeys.put("layout/pop_scan_write_off_picker_0", R.layout.pop_scan_write_off_picker);
      sKeys.put("layout/pop_select_company_0", R.layout.pop_select_company);
      sKeys.put("layout/pop_select_time_0", R.layout.pop_select_time);
      sKeys.put("layout/pop_share_final_picker_0", R.layout.pop_share_final_picker);
      sKeys.put("layout/pop_share_live_picker_0", R.layout.pop_share_live_picker);
      sKeys.put("layout/pop_share_pack_picker_0", R.layout.pop_share_pack_picker);
      sKeys.put("layout/pop_share_picker_0", R.layout.pop_share_picker);
      sKeys.put("layout/pop_share_requester_picker_0", R.layout.pop_share_requester_picker);
      sKeys.put("layout/pop_shopping_gold_picker_0", R.layout.pop_shopping_gold_picker);
      sKeys.put("layout/pop_unbinding_card_0", R.layout.pop_unbinding_card);
      sKeys.put("layout/pop_verify_success_picker_0", R.layout.pop_verify_success_picker);
      sKeys.put("layout/pop_withdrawal_more_0", R.layout.pop_withdrawal_more);
      // warn_base_picker's key is the last in name order. The seven keys below follow the
      // numbering of ids 138 to 144 instead.
      sKeys.put("layout/warn_base_picker_0", R.layout.warn_base_picker);
      // This key comes after the pop_ and warn_ keys. HashMap lookups do not depend on insertion
      // order, so its position has no effect on getLayoutId.
      sKeys.put("layout/activity_policy_web_view_0", R.layout.activity_policy_web_view);
      sKeys.put("layout/fragment_ended_0", R.layout.fragment_ended);
      sKeys.put("layout/fragment_i_participated_in_0", R.layout.fragment_i_participated_in);
      sKeys.put("layout/fragment_ongoing_0", R.layout.fragment_ongoing);
      sKeys.put("layout/pop_do_share_picker_0", R.layout.pop_do_share_picker);
      sKeys.put("layout/pop_online_product_picker_0", R.layout.pop_online_product_picker);
      // This is the last key. The map now holds 144 entries, one for each case across the three
      // group methods.
      sKeys.put("layout/pop_shop_qrcode_picker_0", R.layout.pop_shop_qrcode_picker);
    }
  }
}

package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.example.hrcm.databinding.ActivityAddcityBinding;
import com.example.hrcm.databinding.ActivityAdddeviceBinding;
import com.example.hrcm.databinding.ActivityAddfastmessagesignBinding;
import com.example.hrcm.databinding.ActivityAddhobbyBinding;
import com.example.hrcm.databinding.ActivityAddshopBinding;
import com.example.hrcm.databinding.ActivityAddshopmembersmultipleBinding;
import com.example.hrcm.databinding.ActivityAddshopmemberssingleBinding;
import com.example.hrcm.databinding.ActivityAddtemplateBinding;
import com.example.hrcm.databinding.ActivityAdduserphoneBinding;
import com.example.hrcm.databinding.ActivityCardvoucherBinding;
import com.example.hrcm.databinding.ActivityCardvoucheraddBinding;
import com.example.hrcm.databinding.ActivityCardvouchercancelBinding;
import com.example.hrcm.databinding.ActivityCardvouchercancelfinalBinding;
import com.example.hrcm.databinding.ActivityCardvouchercancelhistoryBinding;
import com.example.hrcm.databinding.ActivityCreateadvertisingdetailsBinding;
import com.example.hrcm.databinding.ActivityCreateadvertsingBinding;
import com.example.hrcm.databinding.ActivityCreatequalificationinformationBinding;
import com.example.hrcm.databinding.ActivityDatacentrescreeningBinding;
import com.example.hrcm.databinding.ActivityDeviceBinding;
import com.example.hrcm.databinding.ActivityDevicedetailBinding;
import com.example.hrcm.databinding.ActivityDraftboxdetailsBinding;
import com.example.hrcm.databinding.ActivityDspadvertiserBinding;
import com.example.hrcm.databinding.ActivityDspadvertisernexttwoBinding;
import com.example.hrcm.databinding.ActivityDspbusinesscircleBinding;
import com.example.hrcm.databinding.ActivityDspmainBinding;
import com.example.hrcm.databinding.ActivityDspnextthreeBinding;
import com.example.hrcm.databinding.ActivityDspnexttwoBinding;
import com.example.hrcm.databinding.ActivityDsptimeintervalBinding;
import com.example.hrcm.databinding.ActivityFastmessageBinding;
import com.example.hrcm.databinding.ActivityFastmessagedetailsBinding;
import com.example.hrcm.databinding.ActivityFastmessagequalificationBinding;
import com.example.hrcm.databinding.ActivityFastmessagesignlistBinding;
import com.example.hrcm.databinding.ActivityForgotpasswordBinding;
import com.example.hrcm.databinding.ActivityForgotpasswordnexttwoBinding;
import com.example.hrcm.databinding.ActivityFriendscircleBinding;
import com.example.hrcm.databinding.ActivityIngothelpBinding;
import com.example.hrcm.databinding.ActivityLearningcenterdetailsBinding;
import com.example.hrcm.databinding.ActivityLerningcenterBinding;
import com.example.hrcm.databinding.ActivityLocationBinding;
import com.example.hrcm.databinding.ActivityLoginBinding;
import com.example.hrcm.databinding.ActivityMainBinding;
import com.example.hrcm.databinding.ActivityMatchingcountBinding;
import com.example.hrcm.databinding.ActivityMatchinghistoryBinding;
import com.example.hrcm.databinding.ActivityMatchingprocessBinding;
import com.example.hrcm.databinding.ActivityMessageBinding;
import com.example.hrcm.databinding.ActivityMessagedetailsBinding;
import com.example.hrcm.databinding.ActivityMessagehelpBinding;
import com.example.hrcm.databinding.ActivityNewdspmainBinding;
import com.example.hrcm.databinding.ActivityNewnomatchingBinding;
import com.example.hrcm.databinding.ActivityNewqualificationinformationBinding;
import com.example.hrcm.databinding.ActivityNotificationBinding;
import com.example.hrcm.databinding.ActivityNotificationplydetailsBinding;
import com.example.hrcm.databinding.ActivityNotificationsysdetailsBinding;
import com.example.hrcm.databinding.ActivityOutermaterialBinding;
import com.example.hrcm.databinding.ActivityPayBinding;
import com.example.hrcm.databinding.ActivityPayrecordsBinding;
import com.example.hrcm.databinding.ActivityPhoneBinding;
import com.example.hrcm.databinding.ActivityPhonedetailBinding;
import com.example.hrcm.databinding.ActivityPhonescreeningBinding;
import com.example.hrcm.databinding.ActivityPhonetabBinding;
import com.example.hrcm.databinding.ActivityPositioningmapBinding;
import com.example.hrcm.databinding.ActivityQualificationdetailsBinding;
import com.example.hrcm.databinding.ActivityQualificationfiledetailsBinding;
import com.example.hrcm.databinding.ActivityQualificationinformationBinding;
import com.example.hrcm.databinding.ActivityQualificationsampleBinding;
import com.example.hrcm.databinding.ActivityRegisteredBinding;
import com.example.hrcm.databinding.ActivityRegisterednexttwoBinding;
import com.example.hrcm.databinding.ActivityRemarkBinding;
import com.example.hrcm.databinding.ActivityReportsdspdetailsBinding;
import com.example.hrcm.databinding.ActivityReportswechatdetailsBinding;
import com.example.hrcm.databinding.ActivitySelectbigphoneBinding;
import com.example.hrcm.databinding.ActivitySelectbigphonecountBinding;
import com.example.hrcm.databinding.ActivitySelectdspmacBinding;
import com.example.hrcm.databinding.ActivitySelectdspmacscreeningBinding;
import com.example.hrcm.databinding.ActivitySelectfolderBinding;
import com.example.hrcm.databinding.ActivitySelecthobbyBinding;
import com.example.hrcm.databinding.ActivitySelectindustryBinding;
import com.example.hrcm.databinding.ActivitySelectmediaBinding;
import com.example.hrcm.databinding.ActivitySelectmediajxBinding;
import com.example.hrcm.databinding.ActivitySelectmediajxdetailsBinding;
import com.example.hrcm.databinding.ActivitySelectmediaoptionBinding;
import com.example.hrcm.databinding.ActivitySelectnomatchingBinding;
import com.example.hrcm.databinding.ActivitySelectphoneBinding;
import com.example.hrcm.databinding.ActivitySelectregionBinding;
import com.example.hrcm.databinding.ActivitySelectshopBinding;
import com.example.hrcm.databinding.ActivitySelectshopmembersBinding;
import com.example.hrcm.databinding.ActivitySetinformationbylist2Binding;
import com.example.hrcm.databinding.ActivitySetinformationbylistBinding;
import com.example.hrcm.databinding.ActivitySettingphoneBinding;
import com.example.hrcm.databinding.ActivitySettingsBinding;
import com.example.hrcm.databinding.ActivityShopBinding;
import com.example.hrcm.databinding.ActivityShopdetailBinding;
import com.example.hrcm.databinding.ActivityShopmembersBinding;
import com.example.hrcm.databinding.ActivityStartpageBinding;
import com.example.hrcm.databinding.ActivityTemplateBinding;
import com.example.hrcm.databinding.ActivityUpdatepasswordBinding;
import com.example.hrcm.databinding.ActivityUserphonemanagerBinding;
import com.example.hrcm.databinding.ActivityWechataddfriendBinding;
import com.example.hrcm.databinding.ActivityWechataddfriendbudgetBinding;
import com.example.hrcm.databinding.ActivityWechataddfriendmainBinding;
import com.example.hrcm.databinding.ActivityWechatbayhelperBinding;
import com.example.hrcm.databinding.ActivityWechatggbjBinding;
import com.example.hrcm.databinding.ActivityWechatmakingdetailsBinding;
import com.example.hrcm.databinding.ActivityWechatmakingdetailsthreeBinding;
import com.example.hrcm.databinding.ActivityWechatmakingdetailstwoBinding;
import com.example.hrcm.databinding.ActivityWechatmakinghelperBinding;
import com.example.hrcm.databinding.ActivityWechatoneBinding;
import com.example.hrcm.databinding.ActivityWechatselectcityBinding;
import com.example.hrcm.databinding.ActivityWechattfszBinding;
import com.example.hrcm.databinding.ActivityWechattftimeBinding;
import com.example.hrcm.databinding.ActivityWechattwoBinding;
import com.example.hrcm.databinding.ConfimdialogWechatpaymentBinding;
import com.example.hrcm.databinding.ConfimdialogWechatpaymentsuccessBinding;
import com.example.hrcm.databinding.FragmentAllBinding;
import com.example.hrcm.databinding.FragmentCustomeranalysisBinding;
import com.example.hrcm.databinding.FragmentDatacentreBinding;
import com.example.hrcm.databinding.FragmentFastmessageBinding;
import com.example.hrcm.databinding.FragmentMarketingmanageBinding;
import com.example.hrcm.databinding.FragmentMatchedBinding;
import com.example.hrcm.databinding.FragmentMessageBinding;
import com.example.hrcm.databinding.FragmentMonthcostBinding;
import com.example.hrcm.databinding.FragmentNavigationBinding;
import com.example.hrcm.databinding.FragmentNearpassengerBinding;
import com.example.hrcm.databinding.FragmentNetworkBinding;
import com.example.hrcm.databinding.FragmentNewdatacentreBinding;
import com.example.hrcm.databinding.FragmentNewnavigationBinding;
import com.example.hrcm.databinding.FragmentNomatchingBinding;
import com.example.hrcm.databinding.FragmentNotificationplyBinding;
import com.example.hrcm.databinding.FragmentNotificationsysBinding;
import com.example.hrcm.databinding.FragmentPhoneBinding;
import com.example.hrcm.databinding.FragmentReportsBinding;
import com.example.hrcm.databinding.FragmentReportsdspBinding;
import com.example.hrcm.databinding.FragmentReportsphoneBinding;
import com.example.hrcm.databinding.FragmentReportswechatBinding;
import com.example.hrcm.databinding.FragmentShoppassengerBinding;
import com.example.hrcm.databinding.FragmentSmsBinding;
import com.example.hrcm.databinding.FragmentUserBinding;
import com.example.hrcm.databinding.ListitemAddressBinding;
import com.example.hrcm.databinding.ListitemAdvertisingdetailsBinding;
import com.example.hrcm.databinding.ListitemBlockBinding;
import com.example.hrcm.databinding.ListitemCardvoucherBinding;
import com.example.hrcm.databinding.ListitemCardvoucherhistoryBinding;
import com.example.hrcm.databinding.ListitemDatacentreDeviceBinding;
import com.example.hrcm.databinding.ListitemDeviceBinding;
import com.example.hrcm.databinding.ListitemDropDownOptionsBinding;
import com.example.hrcm.databinding.ListitemMatchingBinding;
import com.example.hrcm.databinding.ListitemMatchinghistoryBinding;
import com.example.hrcm.databinding.ListitemMatchingprocessBinding;
import com.example.hrcm.databinding.ListitemMediaBinding;
import com.example.hrcm.databinding.ListitemMessageBinding;
import com.example.hrcm.databinding.ListitemNotificationplyBinding;
import com.example.hrcm.databinding.ListitemNotificationsysBinding;
import com.example.hrcm.databinding.ListitemOftenappBinding;
import com.example.hrcm.databinding.ListitemPayBinding;
import com.example.hrcm.databinding.ListitemPayrecordsBinding;
import com.example.hrcm.databinding.ListitemPhoneBinding;
import com.example.hrcm.databinding.ListitemPositioningmapBinding;
import com.example.hrcm.databinding.ListitemReportsdspBinding;
import com.example.hrcm.databinding.ListitemReportsphoneBinding;
import com.example.hrcm.databinding.ListitemReportswechatBinding;
import com.example.hrcm.databinding.ListitemSelectbigphoneBinding;
import com.example.hrcm.databinding.ListitemSelectnomatchingBinding;
import com.example.hrcm.databinding.ListitemSelectphoneBinding;
import com.example.hrcm.databinding.ListitemSelectshopmembersBinding;
import com.example.hrcm.databinding.ListitemShop2Binding;
import com.example.hrcm.databinding.ListitemShopBinding;
import com.example.hrcm.databinding.ListitemShopmembersBinding;
import com.example.hrcm.databinding.ListitemSignBinding;
import com.example.hrcm.databinding.ListitemTemplateBinding;
import com.example.hrcm.databinding.ListitemTimeintervalBinding;
import com.example.hrcm.databinding.ListitemTipBinding;
import com.example.hrcm.databinding.ListitemUserphonemanagerBinding;
import com.example.hrcm.databinding.ListitemWechatformBinding;
import com.example.hrcm.databinding.PopupwindowDatacentreBinding;
import com.example.hrcm.databinding.PopupwindowDropdownBinding;
import com.example.hrcm.databinding.PopupwindowMenuBinding;
import com.example.hrcm.databinding.TreeDefaultBinding;

import java.util.HashMap;

/**
 * This class maps layout resource ids and root-view tags of com.example.hrcm to binding classes.
 * Three lists must stay in step for each of the 177 layouts: the import of the binding class, the
 * case in getDataBinder, and the key in InnerLayoutIdLookup. The tag always has the form "layout/"
 * + resource name + "_0". The binding class name is the resource name split at underscores, with
 * each part capitalized and "Binding" appended. For example, listitem_drop_down_options has tag
 * "layout/listitem_drop_down_options_0" and class ListitemDropDownOptionsBinding. A layout that is
 * missing from the switch makes getDataBinder return null. A layout that is missing from the map
 * makes getLayoutId return 0.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The class has no fields, so all instances behave identically. All lookup data lives in the two
   * static nested classes.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Maps a layout id and its inflated root view to a new binding object. Every case takes the same
   * three steps. A view with no tag throws RuntimeException("view must have a tag"). A tag other
   * than the exact "layout/<name>_0" string throws IllegalArgumentException, naming the layout and
   * the tag that was received. Otherwise the method returns a new binding for that layout, built
   * on this view. A layoutId with no case returns null. bindingComponent is passed to the
   * constructor unchanged, with no check here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case label is an R.layout value, and Java requires each to be a compile-time constant.
    // If two of these fields held the same value, the duplicate case labels would not compile.
    // Each case body is a braced block so that each can declare its own local "tag". Without the
    // braces, the repeated declarations would share one switch scope and fail to compile. Every
    // block ends in a return or a throw, so no case falls through, and the order of the cases does
    // not change any result.
    switch(layoutId) {
        // fragment_all and tree_default come ahead of the otherwise alphabetical list. Case order
        // has no effect on which block runs, because each label is matched by its value.
        case com.example.hrcm.R.layout.fragment_all: {
          // getTag returns Object, and any type may have been set on the view. The tag is the only
          // thing here that ties the view to the layout named by layoutId. A view inflated from
          // some other layout carries that layout's tag and fails the test below.
          Object tag = view.getTag();
          // The null test comes first, so a view with no tag raises a plain RuntimeException
          // rather than IllegalArgumentException. The equals call below would not throw on null,
          // because the literal is the receiver. Without this test, null would instead be reported
          // as an IllegalArgumentException ending in "Received: null". A handler that catches only
          // IllegalArgumentException does not catch this missing-tag case.
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The string literal is the receiver, so the comparison is String.equals. A tag of any
          // non-String type never matches, even if its toString gives the same text. The text must
          // match exactly, including case, the "layout/" prefix and the "_0" suffix. This literal
          // is also the key for the same layout in InnerLayoutIdLookup, so a change to one must be
          // made in both.
          if (!"layout/fragment_all_0".equals(tag)) {
            // The string concatenation calls the tag's toString, so the message shows whatever
            // that method returns for non-String tags.
            throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
          }
          // The constructor runs only after the view has passed both tag checks. It never receives
          // an untagged view or a view with a mismatched tag.
          return new FragmentAllBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.tree_default: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/tree_default_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for tree_default is invalid. Received: " + tag);
          }
          return new TreeDefaultBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_addcity: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_addcity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addcity is invalid. Received: " + tag);
          }
          return new ActivityAddcityBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_adddevice: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_adddevice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_adddevice is invalid. Received: " + tag);
          }
          return new ActivityAdddeviceBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_addfastmessagesign: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_addfastmessagesign_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addfastmessagesign is invalid. Received: " + tag);
          }
          return new ActivityAddfastmessagesignBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_addhobby: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_addhobby_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addhobby is invalid. Received: " + tag);
          }
          return new ActivityAddhobbyBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_addshop: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_addshop_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addshop is invalid. Received: " + tag);
          }
          return new ActivityAddshopBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_addshopmembersmultiple: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_addshopmembersmultiple_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addshopmembersmultiple is invalid. Received: " + tag);
          }
          return new ActivityAddshopmembersmultipleBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_addshopmemberssingle: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_addshopmemberssingle_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addshopmemberssingle is invalid. Received: " + tag);
          }
          return new ActivityAddshopmemberssingleBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_addtemplate: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_addtemplate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addtemplate is invalid. Received: " + tag);
          }
          return new ActivityAddtemplateBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_adduserphone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_adduserphone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_adduserphone is invalid. Received: " + tag);
          }
          return new ActivityAdduserphoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_cardvoucher: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cardvoucher_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cardvoucher is invalid. Received: " + tag);
          }
          return new ActivityCardvoucherBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_cardvoucheradd: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cardvoucheradd_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cardvoucheradd is invalid. Received: " + tag);
          }
          return new ActivityCardvoucheraddBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_cardvouchercancel: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cardvouchercancel_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cardvouchercancel is invalid. Received: " + tag);
          }
          return new ActivityCardvouchercancelBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_cardvouchercancelfinal: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cardvouchercancelfinal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cardvouchercancelfinal is invalid. Received: " + tag);
          }
          return new ActivityCardvouchercancelfinalBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_cardvouchercancelhistory: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cardvouchercancelhistory_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cardvouchercancelhistory is invalid. Received: " + tag);
          }
          return new ActivityCardvouchercancelhistoryBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_createadvertisingdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_createadvertisingdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_createadvertisingdetails is invalid. Received: " + tag);
          }
          return new ActivityCreateadvertisingdetailsBinding(bindingComponent, view);
        }
        // activity_createadvertsing is spelled differently from activity_createadvertisingdetails.
        // Each tag literal, and each map key, must keep the spelling of its own resource.
        case com.example.hrcm.R.layout.activity_createadvertsing: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_createadvertsing_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_createadvertsing is invalid. Received: " + tag);
          }
          return new ActivityCreateadvertsingBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_createqualificationinformation: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_createqualificationinformation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_createqualificationinformation is invalid. Received: " + tag);
          }
          return new ActivityCreatequalificationinformationBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_datacentrescreening: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_datacentrescreening_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_datacentrescreening is invalid. Received: " + tag);
          }
          return new ActivityDatacentrescreeningBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_device: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_device_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
          }
          return new ActivityDeviceBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_devicedetail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_devicedetail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_devicedetail is invalid. Received: " + tag);
          }
          return new ActivityDevicedetailBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_draftboxdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_draftboxdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_draftboxdetails is invalid. Received: " + tag);
          }
          return new ActivityDraftboxdetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_dspadvertiser: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_dspadvertiser_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dspadvertiser is invalid. Received: " + tag);
          }
          return new ActivityDspadvertiserBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_dspadvertisernexttwo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_dspadvertisernexttwo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dspadvertisernexttwo is invalid. Received: " + tag);
          }
          return new ActivityDspadvertisernexttwoBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_dspbusinesscircle: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_dspbusinesscircle_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dspbusinesscircle is invalid. Received: " + tag);
          }
          return new ActivityDspbusinesscircleBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_dspmain: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_dspmain_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dspmain is invalid. Received: " + tag);
          }
          return new ActivityDspmainBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_dspnextthree: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_dspnextthree_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dspnextthree is invalid. Received: " + tag);
          }
          return new ActivityDspnextthreeBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_dspnexttwo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_dspnexttwo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dspnexttwo is invalid. Received: " + tag);
          }
          return new ActivityDspnexttwoBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_dsptimeinterval: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_dsptimeinterval_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dsptimeinterval is invalid. Received: " + tag);
          }
          return new ActivityDsptimeintervalBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_fastmessage: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_fastmessage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fastmessage is invalid. Received: " + tag);
          }
          return new ActivityFastmessageBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_fastmessagedetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_fastmessagedetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fastmessagedetails is invalid. Received: " + tag);
          }
          return new ActivityFastmessagedetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_fastmessagequalification: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_fastmessagequalification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fastmessagequalification is invalid. Received: " + tag);
          }
          return new ActivityFastmessagequalificationBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_fastmessagesignlist: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_fastmessagesignlist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fastmessagesignlist is invalid. Received: " + tag);
          }
          return new ActivityFastmessagesignlistBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_forgotpassword: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_forgotpassword_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_forgotpassword is invalid. Received: " + tag);
          }
          return new ActivityForgotpasswordBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_forgotpasswordnexttwo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_forgotpasswordnexttwo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_forgotpasswordnexttwo is invalid. Received: " + tag);
          }
          return new ActivityForgotpasswordnexttwoBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_friendscircle: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_friendscircle_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_friendscircle is invalid. Received: " + tag);
          }
          return new ActivityFriendscircleBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_ingothelp: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_ingothelp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_ingothelp is invalid. Received: " + tag);
          }
          return new ActivityIngothelpBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_learningcenterdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_learningcenterdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_learningcenterdetails is invalid. Received: " + tag);
          }
          return new ActivityLearningcenterdetailsBinding(bindingComponent, view);
        }
        // activity_lerningcenter is a separate resource from activity_learningcenterdetails, and
        // the two names are spelled differently. The tag literal must use this exact spelling, or
        // every view of this layout fails the equals test.
        case com.example.hrcm.R.layout.activity_lerningcenter: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_lerningcenter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_lerningcenter is invalid. Received: " + tag);
          }
          return new ActivityLerningcenterBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_location: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_location_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
          }
          return new ActivityLocationBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_login: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          return new ActivityLoginBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_main: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          return new ActivityMainBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_matchingcount: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_matchingcount_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_matchingcount is invalid. Received: " + tag);
          }
          return new ActivityMatchingcountBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_matchinghistory: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_matchinghistory_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_matchinghistory is invalid. Received: " + tag);
          }
          return new ActivityMatchinghistoryBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_matchingprocess: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_matchingprocess_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_matchingprocess is invalid. Received: " + tag);
          }
          return new ActivityMatchingprocessBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_message: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_message_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
          }
          return new ActivityMessageBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_messagedetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_messagedetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_messagedetails is invalid. Received: " + tag);
          }
          return new ActivityMessagedetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_messagehelp: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_messagehelp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_messagehelp is invalid. Received: " + tag);
          }
          return new ActivityMessagehelpBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_newdspmain: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_newdspmain_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_newdspmain is invalid. Received: " + tag);
          }
          return new ActivityNewdspmainBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_newnomatching: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_newnomatching_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_newnomatching is invalid. Received: " + tag);
          }
          return new ActivityNewnomatchingBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_newqualificationinformation: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_newqualificationinformation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_newqualificationinformation is invalid. Received: " + tag);
          }
          return new ActivityNewqualificationinformationBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_notification: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_notification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
          }
          return new ActivityNotificationBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_notificationplydetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_notificationplydetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_notificationplydetails is invalid. Received: " + tag);
          }
          return new ActivityNotificationplydetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_notificationsysdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_notificationsysdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_notificationsysdetails is invalid. Received: " + tag);
          }
          return new ActivityNotificationsysdetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_outermaterial: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_outermaterial_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_outermaterial is invalid. Received: " + tag);
          }
          return new ActivityOutermaterialBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_pay: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_pay_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
          }
          return new ActivityPayBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_payrecords: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_payrecords_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_payrecords is invalid. Received: " + tag);
          }
          return new ActivityPayrecordsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_phone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
          }
          return new ActivityPhoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_phonedetail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_phonedetail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_phonedetail is invalid. Received: " + tag);
          }
          return new ActivityPhonedetailBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_phonescreening: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_phonescreening_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_phonescreening is invalid. Received: " + tag);
          }
          return new ActivityPhonescreeningBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_phonetab: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_phonetab_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_phonetab is invalid. Received: " + tag);
          }
          return new ActivityPhonetabBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_positioningmap: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_positioningmap_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_positioningmap is invalid. Received: " + tag);
          }
          return new ActivityPositioningmapBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_qualificationdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_qualificationdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_qualificationdetails is invalid. Received: " + tag);
          }
          return new ActivityQualificationdetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_qualificationfiledetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_qualificationfiledetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_qualificationfiledetails is invalid. Received: " + tag);
          }
          return new ActivityQualificationfiledetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_qualificationinformation: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_qualificationinformation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_qualificationinformation is invalid. Received: " + tag);
          }
          return new ActivityQualificationinformationBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_qualificationsample: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_qualificationsample_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_qualificationsample is invalid. Received: " + tag);
          }
          return new ActivityQualificationsampleBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_registered: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_registered_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_registered is invalid. Received: " + tag);
          }
          return new ActivityRegisteredBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_registerednexttwo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_registerednexttwo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_registerednexttwo is invalid. Received: " + tag);
          }
          return new ActivityRegisterednexttwoBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_remark: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_remark_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_remark is invalid. Received: " + tag);
          }
          return new ActivityRemarkBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_reportsdspdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_reportsdspdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_reportsdspdetails is invalid. Received: " + tag);
          }
          return new ActivityReportsdspdetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_reportswechatdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_reportswechatdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_reportswechatdetails is invalid. Received: " + tag);
          }
          return new ActivityReportswechatdetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectbigphone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectbigphone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectbigphone is invalid. Received: " + tag);
          }
          return new ActivitySelectbigphoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectbigphonecount: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectbigphonecount_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectbigphonecount is invalid. Received: " + tag);
          }
          return new ActivitySelectbigphonecountBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectdspmac: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectdspmac_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectdspmac is invalid. Received: " + tag);
          }
          return new ActivitySelectdspmacBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectdspmacscreening: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectdspmacscreening_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectdspmacscreening is invalid. Received: " + tag);
          }
          return new ActivitySelectdspmacscreeningBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectfolder: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectfolder_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectfolder is invalid. Received: " + tag);
          }
          return new ActivitySelectfolderBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selecthobby: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selecthobby_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selecthobby is invalid. Received: " + tag);
          }
          return new ActivitySelecthobbyBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectindustry: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectindustry_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectindustry is invalid. Received: " + tag);
          }
          return new ActivitySelectindustryBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectmedia: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectmedia_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectmedia is invalid. Received: " + tag);
          }
          return new ActivitySelectmediaBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectmediajx: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectmediajx_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectmediajx is invalid. Received: " + tag);
          }
          return new ActivitySelectmediajxBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectmediajxdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectmediajxdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectmediajxdetails is invalid. Received: " + tag);
          }
          return new ActivitySelectmediajxdetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectmediaoption: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectmediaoption_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectmediaoption is invalid. Received: " + tag);
          }
          return new ActivitySelectmediaoptionBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectnomatching: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectnomatching_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectnomatching is invalid. Received: " + tag);
          }
          return new ActivitySelectnomatchingBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectphone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectphone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectphone is invalid. Received: " + tag);
          }
          return new ActivitySelectphoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectregion: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectregion_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectregion is invalid. Received: " + tag);
          }
          return new ActivitySelectregionBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_selectshop: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectshop_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectshop is invalid. Received: " + tag);
          }
          return new ActivitySelectshopBinding(bindingComponent, view);
        }
        // activity_selectshop and activity_selectshopmembers share a prefix but are distinct
        // layouts. Because the tag test is exact, neither tag is accepted by the other's case.
        case com.example.hrcm.R.layout.activity_selectshopmembers: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_selectshopmembers_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectshopmembers is invalid. Received: " + tag);
          }
          return new ActivitySelectshopmembersBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_setinformationbylist: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_setinformationbylist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_setinformationbylist is invalid. Received: " + tag);
          }
          return new ActivitySetinformationbylistBinding(bindingComponent, view);
        }
        // As with listitem_shop2, the trailing "2" is part of the resource name. The tag therefore
        // ends in "2_0", and the class name ends in "2Binding".
        case com.example.hrcm.R.layout.activity_setinformationbylist2: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_setinformationbylist2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_setinformationbylist2 is invalid. Received: " + tag);
          }
          return new ActivitySetinformationbylist2Binding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_settingphone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_settingphone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_settingphone is invalid. Received: " + tag);
          }
          return new ActivitySettingphoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_settings: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_settings_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          return new ActivitySettingsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_shop: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_shop_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
          }
          return new ActivityShopBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_shopdetail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_shopdetail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_shopdetail is invalid. Received: " + tag);
          }
          return new ActivityShopdetailBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_shopmembers: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_shopmembers_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_shopmembers is invalid. Received: " + tag);
          }
          return new ActivityShopmembersBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_startpage: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_startpage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_startpage is invalid. Received: " + tag);
          }
          return new ActivityStartpageBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_template: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_template_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
          }
          return new ActivityTemplateBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_updatepassword: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_updatepassword_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_updatepassword is invalid. Received: " + tag);
          }
          return new ActivityUpdatepasswordBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_userphonemanager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_userphonemanager_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_userphonemanager is invalid. Received: " + tag);
          }
          return new ActivityUserphonemanagerBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechataddfriend: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechataddfriend_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechataddfriend is invalid. Received: " + tag);
          }
          return new ActivityWechataddfriendBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechataddfriendbudget: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechataddfriendbudget_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechataddfriendbudget is invalid. Received: " + tag);
          }
          return new ActivityWechataddfriendbudgetBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechataddfriendmain: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechataddfriendmain_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechataddfriendmain is invalid. Received: " + tag);
          }
          return new ActivityWechataddfriendmainBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechatbayhelper: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechatbayhelper_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechatbayhelper is invalid. Received: " + tag);
          }
          return new ActivityWechatbayhelperBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechatggbj: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechatggbj_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechatggbj is invalid. Received: " + tag);
          }
          return new ActivityWechatggbjBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechatmakingdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechatmakingdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechatmakingdetails is invalid. Received: " + tag);
          }
          return new ActivityWechatmakingdetailsBinding(bindingComponent, view);
        }
        // activity_wechatmakingdetails, activity_wechatmakingdetailsthree and
        // activity_wechatmakingdetailstwo are three separate cases. Each accepts only its own full
        // tag.
        case com.example.hrcm.R.layout.activity_wechatmakingdetailsthree: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechatmakingdetailsthree_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechatmakingdetailsthree is invalid. Received: " + tag);
          }
          return new ActivityWechatmakingdetailsthreeBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechatmakingdetailstwo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechatmakingdetailstwo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechatmakingdetailstwo is invalid. Received: " + tag);
          }
          return new ActivityWechatmakingdetailstwoBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechatmakinghelper: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechatmakinghelper_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechatmakinghelper is invalid. Received: " + tag);
          }
          return new ActivityWechatmakinghelperBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechatone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechatone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechatone is invalid. Received: " + tag);
          }
          return new ActivityWechatoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechatselectcity: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechatselectcity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechatselectcity is invalid. Received: " + tag);
          }
          return new ActivityWechatselectcityBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechattfsz: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechattfsz_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechattfsz is invalid. Received: " + tag);
          }
          return new ActivityWechattfszBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechattftime: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechattftime_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechattftime is invalid. Received: " + tag);
          }
          return new ActivityWechattftimeBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.activity_wechattwo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_wechattwo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wechattwo is invalid. Received: " + tag);
          }
          return new ActivityWechattwoBinding(bindingComponent, view);
        }
        // The confimdialog_ prefix is part of the resource name. Both the tag and the class name
        // ConfimdialogWechatpaymentBinding carry it exactly as written.
        case com.example.hrcm.R.layout.confimdialog_wechatpayment: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/confimdialog_wechatpayment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for confimdialog_wechatpayment is invalid. Received: " + tag);
          }
          return new ConfimdialogWechatpaymentBinding(bindingComponent, view);
        }
        // This differs from the confimdialog_wechatpayment case only by the "success" suffix.
        // Exact matching keeps the two tags apart.
        case com.example.hrcm.R.layout.confimdialog_wechatpaymentsuccess: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/confimdialog_wechatpaymentsuccess_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for confimdialog_wechatpaymentsuccess is invalid. Received: " + tag);
          }
          return new ConfimdialogWechatpaymentsuccessBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_customeranalysis: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_customeranalysis_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_customeranalysis is invalid. Received: " + tag);
          }
          return new FragmentCustomeranalysisBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_datacentre: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_datacentre_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_datacentre is invalid. Received: " + tag);
          }
          return new FragmentDatacentreBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_fastmessage: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_fastmessage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_fastmessage is invalid. Received: " + tag);
          }
          return new FragmentFastmessageBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_marketingmanage: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_marketingmanage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_marketingmanage is invalid. Received: " + tag);
          }
          return new FragmentMarketingmanageBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_matched: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_matched_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_matched is invalid. Received: " + tag);
          }
          return new FragmentMatchedBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_message: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_message_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          return new FragmentMessageBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_monthcost: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_monthcost_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_monthcost is invalid. Received: " + tag);
          }
          return new FragmentMonthcostBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_navigation: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_navigation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
          }
          return new FragmentNavigationBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_nearpassenger: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_nearpassenger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_nearpassenger is invalid. Received: " + tag);
          }
          return new FragmentNearpassengerBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_network: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_network_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
          }
          return new FragmentNetworkBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_newdatacentre: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_newdatacentre_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_newdatacentre is invalid. Received: " + tag);
          }
          return new FragmentNewdatacentreBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_newnavigation: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_newnavigation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_newnavigation is invalid. Received: " + tag);
          }
          return new FragmentNewnavigationBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_nomatching: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_nomatching_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_nomatching is invalid. Received: " + tag);
          }
          return new FragmentNomatchingBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_notificationply: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_notificationply_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_notificationply is invalid. Received: " + tag);
          }
          return new FragmentNotificationplyBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_notificationsys: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_notificationsys_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_notificationsys is invalid. Received: " + tag);
          }
          return new FragmentNotificationsysBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_phone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
          }
          return new FragmentPhoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_reports: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_reports_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
          }
          return new FragmentReportsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_reportsdsp: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_reportsdsp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reportsdsp is invalid. Received: " + tag);
          }
          return new FragmentReportsdspBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_reportsphone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_reportsphone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reportsphone is invalid. Received: " + tag);
          }
          return new FragmentReportsphoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_reportswechat: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_reportswechat_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reportswechat is invalid. Received: " + tag);
          }
          return new FragmentReportswechatBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_shoppassenger: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_shoppassenger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_shoppassenger is invalid. Received: " + tag);
          }
          return new FragmentShoppassengerBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_sms: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_sms_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_sms is invalid. Received: " + tag);
          }
          return new FragmentSmsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.fragment_user: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/fragment_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
          }
          return new FragmentUserBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_address: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_address is invalid. Received: " + tag);
          }
          return new ListitemAddressBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_advertisingdetails: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_advertisingdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_advertisingdetails is invalid. Received: " + tag);
          }
          return new ListitemAdvertisingdetailsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_block: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_block_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_block is invalid. Received: " + tag);
          }
          return new ListitemBlockBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_cardvoucher: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_cardvoucher_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_cardvoucher is invalid. Received: " + tag);
          }
          return new ListitemCardvoucherBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_cardvoucherhistory: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_cardvoucherhistory_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_cardvoucherhistory is invalid. Received: " + tag);
          }
          return new ListitemCardvoucherhistoryBinding(bindingComponent, view);
        }
        // Underscores inside the resource name stay in the tag,
        // "layout/listitem_datacentre_device_0". In the class name,
        // ListitemDatacentreDeviceBinding, they become capitals.
        case com.example.hrcm.R.layout.listitem_datacentre_device: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_datacentre_device_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_datacentre_device is invalid. Received: " + tag);
          }
          return new ListitemDatacentreDeviceBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_device: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_device_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_device is invalid. Received: " + tag);
          }
          return new ListitemDeviceBinding(bindingComponent, view);
        }
        // Three underscores in the resource name give three capitalized parts in
        // ListitemDropDownOptionsBinding. The tag keeps all of them, plus the "_0" suffix.
        case com.example.hrcm.R.layout.listitem_drop_down_options: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_drop_down_options_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_drop_down_options is invalid. Received: " + tag);
          }
          return new ListitemDropDownOptionsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_matching: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_matching_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_matching is invalid. Received: " + tag);
          }
          return new ListitemMatchingBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_matchinghistory: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_matchinghistory_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_matchinghistory is invalid. Received: " + tag);
          }
          return new ListitemMatchinghistoryBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_matchingprocess: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_matchingprocess_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_matchingprocess is invalid. Received: " + tag);
          }
          return new ListitemMatchingprocessBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_media: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_media_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_media is invalid. Received: " + tag);
          }
          return new ListitemMediaBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_message: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_message_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_message is invalid. Received: " + tag);
          }
          return new ListitemMessageBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_notificationply: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_notificationply_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_notificationply is invalid. Received: " + tag);
          }
          return new ListitemNotificationplyBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_notificationsys: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_notificationsys_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_notificationsys is invalid. Received: " + tag);
          }
          return new ListitemNotificationsysBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_oftenapp: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_oftenapp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_oftenapp is invalid. Received: " + tag);
          }
          return new ListitemOftenappBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_pay: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_pay_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_pay is invalid. Received: " + tag);
          }
          return new ListitemPayBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_payrecords: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_payrecords_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_payrecords is invalid. Received: " + tag);
          }
          return new ListitemPayrecordsBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_phone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_phone is invalid. Received: " + tag);
          }
          return new ListitemPhoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_positioningmap: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_positioningmap_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_positioningmap is invalid. Received: " + tag);
          }
          return new ListitemPositioningmapBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_reportsdsp: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_reportsdsp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_reportsdsp is invalid. Received: " + tag);
          }
          return new ListitemReportsdspBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_reportsphone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_reportsphone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_reportsphone is invalid. Received: " + tag);
          }
          return new ListitemReportsphoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_reportswechat: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_reportswechat_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_reportswechat is invalid. Received: " + tag);
          }
          return new ListitemReportswechatBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_selectbigphone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_selectbigphone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_selectbigphone is invalid. Received: " + tag);
          }
          return new ListitemSelectbigphoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_selectnomatching: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_selectnomatching_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_selectnomatching is invalid. Received: " + tag);
          }
          return new ListitemSelectnomatchingBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_selectphone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_selectphone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_selectphone is invalid. Received: " + tag);
          }
          return new ListitemSelectphoneBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_selectshopmembers: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_selectshopmembers_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_selectshopmembers is invalid. Received: " + tag);
          }
          return new ListitemSelectshopmembersBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_shop: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_shop_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_shop is invalid. Received: " + tag);
          }
          return new ListitemShopBinding(bindingComponent, view);
        }
        // Matching is exact equality, not a prefix test. "layout/listitem_shop_0" never matches
        // this case, and "layout/listitem_shop2_0" never matches the listitem_shop case. The "2"
        // belongs to the resource name, and "_0" follows it, as with every other layout.
        case com.example.hrcm.R.layout.listitem_shop2: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_shop2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_shop2 is invalid. Received: " + tag);
          }
          return new ListitemShop2Binding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_shopmembers: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_shopmembers_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_shopmembers is invalid. Received: " + tag);
          }
          return new ListitemShopmembersBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_sign: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_sign_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_sign is invalid. Received: " + tag);
          }
          return new ListitemSignBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_template: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_template_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_template is invalid. Received: " + tag);
          }
          return new ListitemTemplateBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_timeinterval: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_timeinterval_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_timeinterval is invalid. Received: " + tag);
          }
          return new ListitemTimeintervalBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_tip: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_tip_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_tip is invalid. Received: " + tag);
          }
          return new ListitemTipBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_userphonemanager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_userphonemanager_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_userphonemanager is invalid. Received: " + tag);
          }
          return new ListitemUserphonemanagerBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.listitem_wechatform: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/listitem_wechatform_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listitem_wechatform is invalid. Received: " + tag);
          }
          return new ListitemWechatformBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.popupwindow_datacentre: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/popupwindow_datacentre_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for popupwindow_datacentre is invalid. Received: " + tag);
          }
          return new PopupwindowDatacentreBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.popupwindow_dropdown: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/popupwindow_dropdown_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for popupwindow_dropdown is invalid. Received: " + tag);
          }
          return new PopupwindowDropdownBinding(bindingComponent, view);
        }
        case com.example.hrcm.R.layout.popupwindow_menu: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/popupwindow_menu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for popupwindow_menu is invalid. Received: " + tag);
          }
          return new PopupwindowMenuBinding(bindingComponent, view);
        }
    }
    // This line is reached only for a layoutId that no case lists. That includes the 0 that
    // getLayoutId returns for an unknown or null tag. No exception is thrown, so callers must
    // check for null before using the result.
    return null;
  }

  /**
   * Maps a root-view tag back to its layout id by exact, case-sensitive string match. Returns 0
   * when the tag is null or not in the table, so callers must treat 0 as meaning no layout. For
   * example, "layout/activity_login_0" gives R.layout.activity_login. "layout/activity_login_1",
   * "activity_login" and "LAYOUT/activity_login_0" each give 0. Passing the result to
   * getDataBinder, together with a view carrying the same tag, yields ActivityLoginBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. The lookup would give 0 anyway, because no
    // null key is ever put. This early return also means that a null tag never triggers
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer. It is unboxed only on the next line, after the null test.
    // Unboxing a missing entry directly would throw NullPointerException instead of giving 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A value of 0 here always means not found. Every value put in the table is an R.layout id,
    // and none of those is matched by the 0 returned here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer id to the property name stored for it in InnerBrLookup. Only ids 0
   * through 15 are stored. Any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Only ids 0 through 15 give a
    // name; 16, -1 or any other id gives null. The result is returned without a check, so the
    // caller receives that null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * No layout in this mapper is handled as a set of several root views. This overload therefore
   * returns null for every layoutId and every array, including an empty or null array. Callers
   * that pass an array get no binding and must check for null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * This static nested class is loaded and its static block run only on the first read of sKeys.
   * That read is the first call to convertBrIdToString, not the loading of DataBinderMapperImpl.
   * The JVM runs the static block once, even when several threads make their first call at the
   * same time. The shown code writes to sKeys only inside that block.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 16 matches the 16 entries put below, so the backing arrays are not
     * regrown during initialization. The keys are put in ascending order, 0 through 15. Because
     * SparseArray keeps its keys sorted, each insert lands at the end of the key array and no
     * existing entries are shifted. Lookups use a binary search over those sorted keys.
     */
    static SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is stored like any other id. A lookup for 0 returns "_all", not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "adverDetail");
      sKeys.put(2, "content");
      sKeys.put(3, "coustom");
      sKeys.put(4, "device");
      sKeys.put(5, "endFlag");
      sKeys.put(6, "levels");
      sKeys.put(7, "macHistory");
      sKeys.put(8, "macLog");
      sKeys.put(9, "media");
      sKeys.put(10, "name");
      sKeys.put(11, "pay");
      sKeys.put(12, "phone");
      // Names are returned exactly as they are stored, including "coustom" and "sdjfiosd". Code
      // that compares against these names must use the same spellings.
      sKeys.put(13, "sdjfiosd");
      sKeys.put(14, "shop");
      sKeys.put(15, "template");
    }
  }

  /**
   * Like InnerBrLookup, this holder is initialized on the first read of sKeys. That is the first
   * getLayoutId call with a non-null tag. Its static block is the only place in the shown code
   * that writes to the map, so every later access is a read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument of 166 is smaller than the 177 entries put below, yet the table never
     * rehashes while they are added. HashMap rounds 166 up to a 256-slot table, and at the default
     * 0.75 load factor its resize threshold is 192. Since 177 stays under 192, the table keeps its
     * size. Adding 16 or more layouts takes the count past 192 and causes one resize to 512 slots
     * while this class initializes.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(166);

    static {
      sKeys.put("layout/activity_wechatmakingdetails_0", com.example.hrcm.R.layout.activity_wechatmakingdetails);
      sKeys.put("layout/activity_selectshop_0", com.example.hrcm.R.layout.activity_selectshop);
      sKeys.put("layout/activity_selectshopmembers_0", com.example.hrcm.R.layout.activity_selectshopmembers);
      sKeys.put("layout/activity_addshop_0", com.example.hrcm.R.layout.activity_addshop);
      sKeys.put("layout/activity_newnomatching_0", com.example.hrcm.R.layout.activity_newnomatching);
      sKeys.put("layout/listitem_reportsdsp_0", com.example.hrcm.R.layout.listitem_reportsdsp);
      sKeys.put("layout/fragment_reportswechat_0", com.example.hrcm.R.layout.fragment_reportswechat);
      sKeys.put("layout/fragment_phone_0", com.example.hrcm.R.layout.fragment_phone);
      sKeys.put("layout/activity_friendscircle_0", com.example.hrcm.R.layout.activity_friendscircle);
      sKeys.put("layout/activity_selectmediajx_0", com.example.hrcm.R.layout.activity_selectmediajx);
      sKeys.put("layout/activity_devicedetail_0", com.example.hrcm.R.layout.activity_devicedetail);
      sKeys.put("layout/activity_adduserphone_0", com.example.hrcm.R.layout.activity_adduserphone);
      sKeys.put("layout/activity_wechataddfriendmain_0", com.example.hrcm.R.layout.activity_wechataddfriendmain);
      sKeys.put("layout/activity_notification_0", com.example.hrcm.R.layout.activity_notification);
      sKeys.put("layout/listitem_matchinghistory_0", com.example.hrcm.R.layout.listitem_matchinghistory);
      sKeys.put("layout/fragment_reports_0", com.example.hrcm.R.layout.fragment_reports);
      sKeys.put("layout/activity_notificationsysdetails_0", com.example.hrcm.R.layout.activity_notificationsysdetails);
      sKeys.put("layout/activity_pay_0", com.example.hrcm.R.layout.activity_pay);
      sKeys.put("layout/activity_selectmediaoption_0", com.example.hrcm.R.layout.activity_selectmediaoption);
      sKeys.put("layout/listitem_phone_0", com.example.hrcm.R.layout.listitem_phone);
      sKeys.put("layout/listitem_notificationply_0", com.example.hrcm.R.layout.listitem_notificationply);
      sKeys.put("layout/listitem_notificationsys_0", com.example.hrcm.R.layout.listitem_notificationsys);
      sKeys.put("layout/listitem_message_0", com.example.hrcm.R.layout.listitem_message);
      sKeys.put("layout/activity_forgotpassword_0", com.example.hrcm.R.layout.activity_forgotpassword);
      sKeys.put("layout/activity_wechattftime_0", com.example.hrcm.R.layout.activity_wechattftime);
      sKeys.put("layout/fragment_newnavigation_0", com.example.hrcm.R.layout.fragment_newnavigation);
      sKeys.put("layout/activity_cardvouchercancelhistory_0", com.example.hrcm.R.layout.activity_cardvouchercancelhistory);
      sKeys.put("layout/listitem_payrecords_0", com.example.hrcm.R.layout.listitem_payrecords);
      sKeys.put("layout/listitem_pay_0", com.example.hrcm.R.layout.listitem_pay);
      sKeys.put("layout/activity_notificationplydetails_0", com.example.hrcm.R.layout.activity_notificationplydetails);
      sKeys.put("layout/listitem_tip_0", com.example.hrcm.R.layout.listitem_tip);
      sKeys.put("layout/activity_lerningcenter_0", com.example.hrcm.R.layout.activity_lerningcenter);
      sKeys.put("layout/activity_selectfolder_0", com.example.hrcm.R.layout.activity_selectfolder);
      sKeys.put("layout/activity_fastmessagequalification_0", com.example.hrcm.R.layout.activity_fastmessagequalification);
      sKeys.put("layout/fragment_fastmessage_0", com.example.hrcm.R.layout.fragment_fastmessage);
      sKeys.put("layout/activity_dspadvertiser_0", com.example.hrcm.R.layout.activity_dspadvertiser);
      sKeys.put("layout/activity_remark_0", com.example.hrcm.R.layout.activity_remark);
      sKeys.put("layout/activity_cardvouchercancel_0", com.example.hrcm.R.layout.activity_cardvouchercancel);
      sKeys.put("layout/activity_updatepassword_0", com.example.hrcm.R.layout.activity_updatepassword);
      sKeys.put("layout/activity_matchinghistory_0", com.example.hrcm.R.layout.activity_matchinghistory);
      sKeys.put("layout/activity_phone_0", com.example.hrcm.R.layout.activity_phone);
      sKeys.put("layout/activity_selectdspmac_0", com.example.hrcm.R.layout.activity_selectdspmac);
      sKeys.put("layout/listitem_cardvoucherhistory_0", com.example.hrcm.R.layout.listitem_cardvoucherhistory);
      // tree_default is also a case in getDataBinder. Both places must use this same key string.
      sKeys.put("layout/tree_default_0", com.example.hrcm.R.layout.tree_default);
      sKeys.put("layout/activity_draftboxdetails_0", com.example.hrcm.R.layout.activity_draftboxdetails);
      sKeys.put("layout/fragment_navigation_0", com.example.hrcm.R.layout.fragment_navigation);
      sKeys.put("layout/activity_selectbigphone_0", com.example.hrcm.R.layout.activity_selectbigphone);
      sKeys.put("layout/activity_dspnextthree_0", com.example.hrcm.R.layout.activity_dspnextthree);
      sKeys.put("layout/listitem_block_0", com.example.hrcm.R.layout.listitem_block);
      sKeys.put("layout/activity_setinformationbylist_0", com.example.hrcm.R.layout.activity_setinformationbylist);
      sKeys.put("layout/activity_startpage_0", com.example.hrcm.R.layout.activity_startpage);
      sKeys.put("layout/activity_selectphone_0", com.example.hrcm.R.layout.activity_selectphone);
      sKeys.put("layout/fragment_marketingmanage_0", com.example.hrcm.R.layout.fragment_marketingmanage);
      sKeys.put("layout/activity_dspmain_0", com.example.hrcm.R.layout.activity_dspmain);
      sKeys.put("layout/activity_addshopmemberssingle_0", com.example.hrcm.R.layout.activity_addshopmemberssingle);
      sKeys.put("layout/fragment_shoppassenger_0", com.example.hrcm.R.layout.fragment_shoppassenger);
      sKeys.put("layout/activity_phonescreening_0", com.example.hrcm.R.layout.activity_phonescreening);
      sKeys.put("layout/listitem_selectshopmembers_0", com.example.hrcm.R.layout.listitem_selectshopmembers);
      sKeys.put("layout/activity_shopdetail_0", com.example.hrcm.R.layout.activity_shopdetail);
      sKeys.put("layout/fragment_user_0", com.example.hrcm.R.layout.fragment_user);
      sKeys.put("layout/fragment_matched_0", com.example.hrcm.R.layout.fragment_matched);
      sKeys.put("layout/activity_selectdspmacscreening_0", com.example.hrcm.R.layout.activity_selectdspmacscreening);
      sKeys.put("layout/listitem_template_0", com.example.hrcm.R.layout.listitem_template);
      sKeys.put("layout/listitem_selectphone_0", com.example.hrcm.R.layout.listitem_selectphone);
      sKeys.put("layout/popupwindow_dropdown_0", com.example.hrcm.R.layout.popupwindow_dropdown);
      sKeys.put("layout/activity_phonedetail_0", com.example.hrcm.R.layout.activity_phonedetail);
      sKeys.put("layout/fragment_notificationply_0", com.example.hrcm.R.layout.fragment_notificationply);
      sKeys.put("layout/fragment_notificationsys_0", com.example.hrcm.R.layout.fragment_notificationsys);
      sKeys.put("layout/listitem_selectbigphone_0", com.example.hrcm.R.layout.listitem_selectbigphone);
      // This key must equal the tag literal tested in the fragment_all case of getDataBinder.
      // Otherwise the tag-to-id-to-binding round trip breaks for this layout.
      sKeys.put("layout/fragment_all_0", com.example.hrcm.R.layout.fragment_all);
      sKeys.put("layout/confimdialog_wechatpayment_0", com.example.hrcm.R.layout.confimdialog_wechatpayment);
      sKeys.put("layout/activity_wechatselectcity_0", com.example.hrcm.R.layout.activity_wechatselectcity);
      sKeys.put("layout/listitem_drop_down_options_0", com.example.hrcm.R.layout.listitem_drop_down_options);
      sKeys.put("layout/fragment_sms_0", com.example.hrcm.R.layout.fragment_sms);
      sKeys.put("layout/activity_dspnexttwo_0", com.example.hrcm.R.layout.activity_dspnexttwo);
      sKeys.put("layout/activity_settings_0", com.example.hrcm.R.layout.activity_settings);
      sKeys.put("layout/activity_fastmessagedetails_0", com.example.hrcm.R.layout.activity_fastmessagedetails);
      sKeys.put("layout/activity_wechatggbj_0", com.example.hrcm.R.layout.activity_wechatggbj);
      sKeys.put("layout/activity_qualificationfiledetails_0", com.example.hrcm.R.layout.activity_qualificationfiledetails);
      sKeys.put("layout/activity_messagehelp_0", com.example.hrcm.R.layout.activity_messagehelp);
      sKeys.put("layout/activity_newdspmain_0", com.example.hrcm.R.layout.activity_newdspmain);
      sKeys.put("layout/activity_addshopmembersmultiple_0", com.example.hrcm.R.layout.activity_addshopmembersmultiple);
      sKeys.put("layout/listitem_matchingprocess_0", com.example.hrcm.R.layout.listitem_matchingprocess);
      sKeys.put("layout/activity_login_0", com.example.hrcm.R.layout.activity_login);
      sKeys.put("layout/activity_matchingcount_0", com.example.hrcm.R.layout.activity_matchingcount);
      sKeys.put("layout/activity_cardvouchercancelfinal_0", com.example.hrcm.R.layout.activity_cardvouchercancelfinal);
      sKeys.put("layout/listitem_matching_0", com.example.hrcm.R.layout.listitem_matching);
      sKeys.put("layout/activity_qualificationdetails_0", com.example.hrcm.R.layout.activity_qualificationdetails);
      sKeys.put("layout/activity_message_0", com.example.hrcm.R.layout.activity_message);
      sKeys.put("layout/fragment_newdatacentre_0", com.example.hrcm.R.layout.fragment_newdatacentre);
      sKeys.put("layout/activity_addtemplate_0", com.example.hrcm.R.layout.activity_addtemplate);
      sKeys.put("layout/listitem_media_0", com.example.hrcm.R.layout.listitem_media);
      sKeys.put("layout/activity_wechattfsz_0", com.example.hrcm.R.layout.activity_wechattfsz);
      sKeys.put("layout/activity_wechatone_0", com.example.hrcm.R.layout.activity_wechatone);
      sKeys.put("layout/activity_wechattwo_0", com.example.hrcm.R.layout.activity_wechattwo);
      sKeys.put("layout/activity_messagedetails_0", com.example.hrcm.R.layout.activity_messagedetails);
      sKeys.put("layout/activity_wechatmakinghelper_0", com.example.hrcm.R.layout.activity_wechatmakinghelper);
      sKeys.put("layout/activity_adddevice_0", com.example.hrcm.R.layout.activity_adddevice);
      sKeys.put("layout/activity_addfastmessagesign_0", com.example.hrcm.R.layout.activity_addfastmessagesign);
      sKeys.put("layout/popupwindow_menu_0", com.example.hrcm.R.layout.popupwindow_menu);
      sKeys.put("layout/activity_matchingprocess_0", com.example.hrcm.R.layout.activity_matchingprocess);
      sKeys.put("layout/activity_learningcenterdetails_0", com.example.hrcm.R.layout.activity_learningcenterdetails);
      sKeys.put("layout/activity_fastmessagesignlist_0", com.example.hrcm.R.layout.activity_fastmessagesignlist);
      sKeys.put("layout/listitem_shop_0", com.example.hrcm.R.layout.listitem_shop);
      sKeys.put("layout/listitem_sign_0", com.example.hrcm.R.layout.listitem_sign);
      sKeys.put("layout/activity_device_0", com.example.hrcm.R.layout.activity_device);
      sKeys.put("layout/fragment_datacentre_0", com.example.hrcm.R.layout.fragment_datacentre);
      sKeys.put("layout/activity_qualificationsample_0", com.example.hrcm.R.layout.activity_qualificationsample);
      sKeys.put("layout/activity_selectbigphonecount_0", com.example.hrcm.R.layout.activity_selectbigphonecount);
      sKeys.put("layout/activity_dsptimeinterval_0", com.example.hrcm.R.layout.activity_dsptimeinterval);
      sKeys.put("layout/activity_main_0", com.example.hrcm.R.layout.activity_main);
      sKeys.put("layout/activity_reportswechatdetails_0", com.example.hrcm.R.layout.activity_reportswechatdetails);
      sKeys.put("layout/activity_userphonemanager_0", com.example.hrcm.R.layout.activity_userphonemanager);
      sKeys.put("layout/activity_dspbusinesscircle_0", com.example.hrcm.R.layout.activity_dspbusinesscircle);
      sKeys.put("layout/activity_cardvoucheradd_0", com.example.hrcm.R.layout.activity_cardvoucheradd);
      sKeys.put("layout/activity_shop_0", com.example.hrcm.R.layout.activity_shop);
      sKeys.put("layout/activity_selectmedia_0", com.example.hrcm.R.layout.activity_selectmedia);
      sKeys.put("layout/activity_shopmembers_0", com.example.hrcm.R.layout.activity_shopmembers);
      sKeys.put("layout/fragment_network_0", com.example.hrcm.R.layout.fragment_network);
      sKeys.put("layout/activity_createadvertisingdetails_0", com.example.hrcm.R.layout.activity_createadvertisingdetails);
      sKeys.put("layout/activity_outermaterial_0", com.example.hrcm.R.layout.activity_outermaterial);
      sKeys.put("layout/listitem_advertisingdetails_0", com.example.hrcm.R.layout.listitem_advertisingdetails);
      sKeys.put("layout/activity_wechatmakingdetailsthree_0", com.example.hrcm.R.layout.activity_wechatmakingdetailsthree);
      sKeys.put("layout/activity_selecthobby_0", com.example.hrcm.R.layout.activity_selecthobby);
      sKeys.put("layout/listitem_timeinterval_0", com.example.hrcm.R.layout.listitem_timeinterval);
      sKeys.put("layout/fragment_customeranalysis_0", com.example.hrcm.R.layout.fragment_customeranalysis);
      sKeys.put("layout/listitem_address_0", com.example.hrcm.R.layout.listitem_address);
      sKeys.put("layout/activity_selectnomatching_0", com.example.hrcm.R.layout.activity_selectnomatching);
      sKeys.put("layout/activity_setinformationbylist2_0", com.example.hrcm.R.layout.activity_setinformationbylist2);
      sKeys.put("layout/activity_template_0", com.example.hrcm.R.layout.activity_template);
      sKeys.put("layout/activity_forgotpasswordnexttwo_0", com.example.hrcm.R.layout.activity_forgotpasswordnexttwo);
      sKeys.put("layout/activity_addhobby_0", com.example.hrcm.R.layout.activity_addhobby);
      sKeys.put("layout/confimdialog_wechatpaymentsuccess_0", com.example.hrcm.R.layout.confimdialog_wechatpaymentsuccess);
      sKeys.put("layout/listitem_shopmembers_0", com.example.hrcm.R.layout.listitem_shopmembers);
      sKeys.put("layout/listitem_oftenapp_0", com.example.hrcm.R.layout.listitem_oftenapp);
      sKeys.put("layout/listitem_device_0", com.example.hrcm.R.layout.listitem_device);
      sKeys.put("layout/activity_selectindustry_0", com.example.hrcm.R.layout.activity_selectindustry);
      sKeys.put("layout/activity_createqualificationinformation_0", com.example.hrcm.R.layout.activity_createqualificationinformation);
      sKeys.put("layout/listitem_shop2_0", com.example.hrcm.R.layout.listitem_shop2);
      sKeys.put("layout/popupwindow_datacentre_0", com.example.hrcm.R.layout.popupwindow_datacentre);
      sKeys.put("layout/activity_registerednexttwo_0", com.example.hrcm.R.layout.activity_registerednexttwo);
      sKeys.put("layout/listitem_wechatform_0", com.example.hrcm.R.layout.listitem_wechatform);
      sKeys.put("layout/listitem_reportswechat_0", com.example.hrcm.R.layout.listitem_reportswechat);
      sKeys.put("layout/activity_location_0", com.example.hrcm.R.layout.activity_location);
      sKeys.put("layout/activity_cardvoucher_0", com.example.hrcm.R.layout.activity_cardvoucher);
      sKeys.put("layout/fragment_nomatching_0", com.example.hrcm.R.layout.fragment_nomatching);
      sKeys.put("layout/activity_dspadvertisernexttwo_0", com.example.hrcm.R.layout.activity_dspadvertisernexttwo);
      sKeys.put("layout/activity_payrecords_0", com.example.hrcm.R.layout.activity_payrecords);
      sKeys.put("layout/listitem_cardvoucher_0", com.example.hrcm.R.layout.listitem_cardvoucher);
      sKeys.put("layout/activity_fastmessage_0", com.example.hrcm.R.layout.activity_fastmessage);
      sKeys.put("layout/fragment_reportsdsp_0", com.example.hrcm.R.layout.fragment_reportsdsp);
      sKeys.put("layout/listitem_userphonemanager_0", com.example.hrcm.R.layout.listitem_userphonemanager);
      sKeys.put("layout/activity_positioningmap_0", com.example.hrcm.R.layout.activity_positioningmap);
      sKeys.put("layout/activity_createadvertsing_0", com.example.hrcm.R.layout.activity_createadvertsing);
      sKeys.put("layout/fragment_message_0", com.example.hrcm.R.layout.fragment_message);
      sKeys.put("layout/fragment_monthcost_0", com.example.hrcm.R.layout.fragment_monthcost);
      sKeys.put("layout/listitem_datacentre_device_0", com.example.hrcm.R.layout.listitem_datacentre_device);
      sKeys.put("layout/activity_datacentrescreening_0", com.example.hrcm.R.layout.activity_datacentrescreening);
      sKeys.put("layout/activity_wechataddfriendbudget_0", com.example.hrcm.R.layout.activity_wechataddfriendbudget);
      sKeys.put("layout/activity_selectmediajxdetails_0", com.example.hrcm.R.layout.activity_selectmediajxdetails);
      sKeys.put("layout/activity_wechataddfriend_0", com.example.hrcm.R.layout.activity_wechataddfriend);
      sKeys.put("layout/fragment_nearpassenger_0", com.example.hrcm.R.layout.fragment_nearpassenger);
      sKeys.put("layout/activity_addcity_0", com.example.hrcm.R.layout.activity_addcity);
      sKeys.put("layout/listitem_selectnomatching_0", com.example.hrcm.R.layout.listitem_selectnomatching);
      sKeys.put("layout/activity_wechatbayhelper_0", com.example.hrcm.R.layout.activity_wechatbayhelper);
      sKeys.put("layout/activity_ingothelp_0", com.example.hrcm.R.layout.activity_ingothelp);
      sKeys.put("layout/activity_registered_0", com.example.hrcm.R.layout.activity_registered);
      sKeys.put("layout/activity_selectregion_0", com.example.hrcm.R.layout.activity_selectregion);
      sKeys.put("layout/listitem_reportsphone_0", com.example.hrcm.R.layout.listitem_reportsphone);
      sKeys.put("layout/listitem_positioningmap_0", com.example.hrcm.R.layout.listitem_positioningmap);
      sKeys.put("layout/activity_wechatmakingdetailstwo_0", com.example.hrcm.R.layout.activity_wechatmakingdetailstwo);
      sKeys.put("layout/activity_newqualificationinformation_0", com.example.hrcm.R.layout.activity_newqualificationinformation);
      sKeys.put("layout/activity_qualificationinformation_0", com.example.hrcm.R.layout.activity_qualificationinformation);
      sKeys.put("layout/activity_phonetab_0", com.example.hrcm.R.layout.activity_phonetab);
      sKeys.put("layout/activity_settingphone_0", com.example.hrcm.R.layout.activity_settingphone);
      sKeys.put("layout/activity_reportsdspdetails_0", com.example.hrcm.R.layout.activity_reportsdspdetails);
      sKeys.put("layout/fragment_reportsphone_0", com.example.hrcm.R.layout.fragment_reportsphone);
    }
  }
}

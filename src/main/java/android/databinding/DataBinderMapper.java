/*
 * Maps layout resource ids and root-view tag strings to generated binding classes for the data
 * binding runtime. getDataBinder picks a binding class by layout id; for the two layouts that have
 * a landscape variant, it reads the root view's tag to choose between the portrait and land
 * implementations. getLayoutId does the reverse lookup from a tag string to a layout id.
 * convertBrIdToString turns a BR field id into its name through InnerBrLookup. The lookups must
 * agree: every tag accepted by getDataBinder is also mapped by getLayoutId, and
 * InnerBrLookup.sKeys is ordered exactly as the BR constants.
 */
package android.databinding;

import android.view.View;

import com.solralix.wheretoeat.databinding.ActivityEmptyResultBinding;
import com.solralix.wheretoeat.databinding.ActivityFacebookSingleResultBindingImpl;
import com.solralix.wheretoeat.databinding.ActivityFacebookSingleResultBindingLandImpl;
import com.solralix.wheretoeat.databinding.ActivityListResultBinding;
import com.solralix.wheretoeat.databinding.ActivitySettingsBinding;
import com.solralix.wheretoeat.databinding.ActivitySingleResultBindingImpl;
import com.solralix.wheretoeat.databinding.ActivitySingleResultBindingLandImpl;
import com.solralix.wheretoeat.databinding.FragmentFacebookBinding;
import com.solralix.wheretoeat.databinding.FragmentHomeBinding;
import com.solralix.wheretoeat.databinding.InformationCardBinding;
import com.solralix.wheretoeat.databinding.OneLineLabelTextBinding;
import com.solralix.wheretoeat.databinding.RestaurantListItemBinding;
import com.solralix.wheretoeat.databinding.ReviewItemBinding;
import com.solralix.wheretoeat.databinding.ShowcaseFacebookItemBinding;
import com.solralix.wheretoeat.databinding.ShowcaseGoogleItemBinding;
import com.solralix.wheretoeat.databinding.ShowcaseMoreBinding;
import com.solralix.wheretoeat.databinding.ToolbarBinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }

    /**
     * Returns a binding for a single-root layout, or null when layoutId matches none of the cases.
     * Most layouts go through their binding class's static bind. Layouts with orientation variants
     * are constructed directly, because the right class depends on the view tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding dataBinding = null;
            switch(layoutId) {
                case com.solralix.wheretoeat.R.layout.activity_empty_result:
                    dataBinding = ActivityEmptyResultBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.activity_facebook_single_result:
                    Object facebookResultTag = view.getTag();
                    // A missing tag is rejected before any comparison, since the tag is the only
                    // way to tell which layout variant was inflated.
                    if(facebookResultTag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else {
                        // Tag "layout/activity_facebook_single_result_0" selects the portrait Impl
                        // and the "layout-land/" tag selects the land Impl. Any other tag throws,
                        // so the break inside this else is the only way out of the case and
                        // nothing falls through to the next label.
                        if(!"layout/activity_facebook_single_result_0".equals(facebookResultTag)) {
                            if("layout-land/activity_facebook_single_result_0".equals(facebookResultTag)) {
                                dataBinding = new ActivityFacebookSingleResultBindingLandImpl(bindingComponent, view);
                            } else {
                                throw new IllegalArgumentException("The tag for activity_facebook_single_result is invalid. Received: " + facebookResultTag);
                            }
                        } else {
                            dataBinding = new ActivityFacebookSingleResultBindingImpl(bindingComponent, view);
                        }
                        break;
                    }
                case com.solralix.wheretoeat.R.layout.activity_list_result:
                    dataBinding = ActivityListResultBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.activity_settings:
                    dataBinding = ActivitySettingsBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.activity_single_result:
                    Object singleResultTag = view.getTag();
                    if(singleResultTag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else {
                        // Same two-tag check as the case above, but in the opposite order: land
                        // first, then portrait, otherwise an IllegalArgumentException.
                        if("layout-land/activity_single_result_0".equals(singleResultTag)) {
                            dataBinding = new ActivitySingleResultBindingLandImpl(bindingComponent, view);
                        } else {
                            if(!"layout/activity_single_result_0".equals(singleResultTag)) {
                                throw new IllegalArgumentException("The tag for activity_single_result is invalid. Received: " + singleResultTag);
                            }

                            dataBinding = new ActivitySingleResultBindingImpl(bindingComponent, view);
                        }
                        break;
                    }
                case com.solralix.wheretoeat.R.layout.fragment_facebook:
                    dataBinding = FragmentFacebookBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.fragment_home:
                    dataBinding = FragmentHomeBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.information_card:
                    dataBinding = InformationCardBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.one_line_label_text:
                    dataBinding = OneLineLabelTextBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.restaurant_list_item:
                    dataBinding = RestaurantListItemBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.review_item:
                    dataBinding = ReviewItemBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.showcase_facebook_item:
                    dataBinding = ShowcaseFacebookItemBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.showcase_google_item:
                    dataBinding = ShowcaseGoogleItemBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.showcase_more:
                    dataBinding = ShowcaseMoreBinding.bind(view, bindingComponent);
                    break;
                case com.solralix.wheretoeat.R.layout.toolbar:
                    dataBinding = ToolbarBinding.bind(view, bindingComponent);
                    break;
            }
        // Null here means this mapper does not know the layout id.
        return dataBinding;
    }

    /**
     * Always returns null, whatever views or layoutId are passed.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns 0 both for a null tag and for any tag not listed, so 0 means "no layout". Switching
     * on hashCode narrows the tag to one candidate, and the equals check in each case rejects a
     * different string that happens to share that hash.
     */
    int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            switch(tag.hashCode()) {
                case -1737289155:
                    if(tag.equals("layout/showcase_google_item_0")) {
                        return com.solralix.wheretoeat.R.layout.showcase_google_item;
                    }
                    break;
                case -1510127178:
                    // The land and portrait tags of activity_single_result both return the same
                    // layout id; getDataBinder later resolves the variant from the view tag. The
                    // same holds for activity_facebook_single_result.
                    if(tag.equals("layout-land/activity_single_result_0")) {
                        return com.solralix.wheretoeat.R.layout.activity_single_result;
                    }
                    break;
                case -1115993926:
                    if(tag.equals("layout/fragment_home_0")) {
                        return com.solralix.wheretoeat.R.layout.fragment_home;
                    }
                    break;
                case -951471882:
                    if(tag.equals("layout/one_line_label_text_0")) {
                        return com.solralix.wheretoeat.R.layout.one_line_label_text;
                    }
                    break;
                case -934413496:
                    if(tag.equals("layout/restaurant_list_item_0")) {
                        return com.solralix.wheretoeat.R.layout.restaurant_list_item;
                    }
                    break;
                case -725418928:
                    if(tag.equals("layout/showcase_facebook_item_0")) {
                        return com.solralix.wheretoeat.R.layout.showcase_facebook_item;
                    }
                    break;
                case -415786017:
                    if(tag.equals("layout/activity_settings_0")) {
                        return com.solralix.wheretoeat.R.layout.activity_settings;
                    }
                    break;
                case -247827273:
                    if(tag.equals("layout/activity_facebook_single_result_0")) {
                        return com.solralix.wheretoeat.R.layout.activity_facebook_single_result;
                    }
                    break;
                case 101895846:
                    if(tag.equals("layout/review_item_0")) {
                        return com.solralix.wheretoeat.R.layout.review_item;
                    }
                    break;
                case 519370695:
                    if(tag.equals("layout/toolbar_0")) {
                        return com.solralix.wheretoeat.R.layout.toolbar;
                    }
                    break;
                case 599440187:
                    if(tag.equals("layout-land/activity_facebook_single_result_0")) {
                        return com.solralix.wheretoeat.R.layout.activity_facebook_single_result;
                    }
                    break;
                case 838198329:
                    if(tag.equals("layout/information_card_0")) {
                        return com.solralix.wheretoeat.R.layout.information_card;
                    }
                    break;
                case 919914931:
                    if(tag.equals("layout/showcase_more_0")) {
                        return com.solralix.wheretoeat.R.layout.showcase_more;
                    }
                    break;
                case 1345554059:
                    if(tag.equals("layout/activity_empty_result_0")) {
                        return com.solralix.wheretoeat.R.layout.activity_empty_result;
                    }
                    break;
                case 1605088442:
                    if(tag.equals("layout/activity_single_result_0")) {
                        return com.solralix.wheretoeat.R.layout.activity_single_result;
                    }
                    break;
                case 1894746724:
                    if(tag.equals("layout/activity_list_result_0")) {
                        return com.solralix.wheretoeat.R.layout.activity_list_result;
                    }
                    break;
                // The last case has no break; a failed equals simply drops out of the switch to
                // the return 0 below.
                case 2122451937:
                    if(tag.equals("layout/fragment_facebook_0")) {
                        return com.solralix.wheretoeat.R.layout.fragment_facebook;
                    }
            }

            return 0;
        }
    }

    /**
     * Bounds-checked lookup: ids from 0 to sKeys.length-1 give a name, for example 1 gives
     * "address", matching BR.address. Negative ids or ids that are too large, such as 29, give
     * null.
     */
    String convertBrIdToString(int id) {
        return id >= 0 && id < InnerBrLookup.sKeys.length?InnerBrLookup.sKeys[id]:null;
    }

    private static class InnerBrLookup {
        /**
         * Index i holds the name of the BR field whose value is i, so any field added to or
         * reordered in BR needs the same change here.
         */
        static String[] sKeys = new String[]{"_all", "address", "addressVisibility", "content", "detailButtonVisibility", "facebookSingleResultViewModel", "friendsLikedResultVisibility", "homeFragmentViewModel", "infoCardVisibility", "label", "link", "listener", "nearbyResultVisibility", "openingHours", "openingHoursString", "openingHoursStringVisibility", "phone", "phoneVisibility", "profileFriendsUseAppString", "profileVisibility", "restaurantViewModel", "reviewViewModel", "reviews", "showcaseViewModel", "title", "toolbarTitle", "viewModel", "website", "websiteVisibility"};
    }
}

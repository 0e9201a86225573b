/*
 * Binds the feedback screen's views to a FeedbackActivity and a HeaderBarViewModel. The activity's
 * obsFeedbackText and obsFeedbackType observables and the header view model are watched in three
 * observer slots. Each change sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later tests those bits to decide which views to refresh. The feedback type picks which of four
 * option views is selected and dark-coloured, and together with the text it sets the submit
 * button's background. Clicks on the four options call back into the activity, and edits in the
 * EditText are written back to obsFeedbackText.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.activity.FeedbackActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.RoundSquareBorderTextView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

// Top-level data-binding class for activity_feedback.xml; assigns the EditText text to
// mActivity.obsFeedbackText and drives widget styling from ObservableField/ObservableInt state.
public class ActivityFeedbackBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine bound views in total. The header layout is included inside the root at index 0, and its
    // binding lands in slot 8, which the constructor reads as headerBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"include_header"}, new int[] {8}, new int[] {R.layout.include_header});
    // No views are looked up by id; mapBindings finds all nine through the layout's binding tags.
    sViewsWithIds = null;
  }

  /**
   * Binding of the included header. It receives mHeaderViewModel and is invalidated, checked for
   * pending work and executed together with this binding.
   */
  @Nullable
  private final IncludeHeaderBinding headerBinding;

  @NonNull
  private final LinearLayout topContainer;
  @NonNull
  private final LinearLayout contentContainer;
  @NonNull
  private final RoundSquareBorderTextView typeTwoView;
  @NonNull
  private final RoundSquareBorderTextView typeThreeView;
  @NonNull
  private final RoundSquareBorderTextView typeFourView;
  @NonNull
  private final TextView submitButton;
  /**
   * Option view for feedback type 1; click source id 1.
   */
  @NonNull
  public final RoundSquareBorderTextView roundSquareBorderTextView;
  /**
   * The feedback text input, bound both ways to mActivity.obsFeedbackText.
   */
  @NonNull
  public final EditText textView9;

  /**
   * Each click listener routes through _internalCallbackOnClick with a source id. Id 1 is
   * roundSquareBorderTextView, and ids 2 to 4 are the type two, three and four views.
   */
  @Nullable
  private final android.view.View.OnClickListener typeThreeClickListener;
  @Nullable
  private final android.view.View.OnClickListener typeFourClickListener;
  @Nullable
  private final android.view.View.OnClickListener typeTwoClickListener;
  @Nullable
  private final android.view.View.OnClickListener roundSquareClickListener;
  /**
   * Supplies the two observables read during binding and receives click and text callbacks. While
   * it is null, clicks and edits are ignored.
   */
  @Nullable
  private FeedbackActivity mActivity;
  @Nullable
  private HeaderBarViewModel mHeaderViewModel;
  // all bits set: everything is dirty until the first bind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of observer slots used by updateRegistration: slot 0 for the text, slot
    // 1 for the header view model and slot 2 for the type.
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.headerBinding = (IncludeHeaderBinding) bindings[8];
    // Registers the header binding as a child so it follows this binding's lifecycle.
    setContainedBinding(this.headerBinding);
    this.topContainer = (LinearLayout) bindings[0];
    // Clears the binding tag once the view has been mapped, so the tag does not stay on the view.
    this.topContainer.setTag(null);
    this.contentContainer = (LinearLayout) bindings[1];
    this.contentContainer.setTag(null);
    this.typeTwoView = (RoundSquareBorderTextView) bindings[3];
    this.typeTwoView.setTag(null);
    this.typeThreeView = (RoundSquareBorderTextView) bindings[4];
    this.typeThreeView.setTag(null);
    this.typeFourView = (RoundSquareBorderTextView) bindings[5];
    this.typeFourView.setTag(null);
    this.submitButton = (TextView) bindings[7];
    this.submitButton.setTag(null);
    this.roundSquareBorderTextView = (RoundSquareBorderTextView) bindings[2];
    this.roundSquareBorderTextView.setTag(null);
    this.textView9 = (EditText) bindings[6];
    this.textView9.setTag(null);
    setRootTag(root);
    // listeners
    typeThreeClickListener = new OnClickListener(this, 3);
    typeFourClickListener = new OnClickListener(this, 4);
    typeTwoClickListener = new OnClickListener(this, 2);
    roundSquareClickListener = new OnClickListener(this, 1);
    // Marks everything dirty so the first executeBindings installs the listeners and text watcher
    // and computes all derived state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. Every input mask tested in executeBindings includes it, so
        // a full rebind runs every branch.
        mDirtyFlags = 0x10L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work either here or in the included header counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 3 and 47 are the variable ids that the setters also pass to notifyPropertyChanged. Any
      // other id leaves the binding unchanged and returns false.
      if (3 == variableId) {
        setActivity((FeedbackActivity) variable);
      }
      else if (47 == variableId) {
        setHeaderViewModel((HeaderBarViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setActivity(@Nullable FeedbackActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // The activity itself is not observed, so it gets no registration. Bit 0x8 falls inside the
      // text, type and submit masks, so the next bind re-reads and re-registers both of its
      // observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public FeedbackActivity getActivity() {
    return mActivity;
  }
  public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
    // Slot 1 observes the header view model, so its own changes set bit 0x2 through
    // onChangeHeaderViewModel.
    updateRegistration(1, HeaderViewModel);
    this.mHeaderViewModel = HeaderViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Nullable
  public HeaderBarViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by observer slot; an unknown slot is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeActivityObsFeedbackText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
      case 2 :
        return onChangeActivityObsFeedbackType((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityObsFeedbackText(ObservableField<String> ActivityObsFeedbackText, int fieldId) {
    // Only whole-object notifications, such as the one from ObservableField.set, mark the text
    // dirty (0x1). Other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActivityObsFeedbackType(ObservableInt ActivityObsFeedbackType, int fieldId) {
    // Whole-object changes of the type set bit 0x4, which feeds the styling and submit masks.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them under the lock. A change that arrives during binding then
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean activityObsFeedbackTextIsEmptyMActivityObsFeedbackTypeGet0 = false;
    android.databinding.ObservableField<java.lang.String> activityObsFeedbackText = null;
    int colorRegisterBgColorTransparentColorRegisterBgColor = 0;
    int activityObsFeedbackTypeGet4TypeFourViewAndroidColorTextColorDarkTypeFourViewAndroidColorTextColorHint = 0;
    boolean activityObsFeedbackTypeGet2 = false;
    com.dravano.schoolsns.activity.FeedbackActivity activity = mActivity;
    java.lang.String activityObsFeedbackTextGet = null;
    int colorTextColorDarkColorTextColorHint = 0;
    int activityObsFeedbackTypeGet3TypeThreeViewAndroidColorTextColorDarkTypeThreeViewAndroidColorTextColorHint = 0;
    boolean activityObsFeedbackTypeGet3 = false;
    boolean activityObsFeedbackTypeGet4 = false;
    com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
    android.databinding.ObservableInt activityObsFeedbackType = null;
    int activityObsFeedbackTypeGet = 0;
    boolean activityObsFeedbackTypeGet0 = false;
    boolean activityObsFeedbackTextIsEmpty = false;
    int activityObsFeedbackTypeGet2TypeTwoViewAndroidColorTextColorDarkTypeTwoViewAndroidColorTextColorHint = 0;
    boolean activityObsFeedbackTypeGet1 = false;

    // Runs on text, type, activity or full rebind (0x1|0x4|0x8|0x10). It re-reads the text
    // observable and re-registers slot 0, so a replaced field object is observed instead of the
    // old one.
    if ((dirtyFlags & 0x1dL) != 0) {
      // read activity.obsFeedbackText
      if (activity != null) {
        // read activity.obsFeedbackText
        activityObsFeedbackText = activity.obsFeedbackText;
      }
      updateRegistration(0, activityObsFeedbackText);
      if (activityObsFeedbackText != null) {
        // read activity.obsFeedbackText.get()
        activityObsFeedbackTextGet = activityObsFeedbackText.get();
      }


      // read StringUtils.isEmpty(activity.obsFeedbackText.get())
      activityObsFeedbackTextIsEmpty = StringUtils.isEmpty(activityObsFeedbackTextGet);
      // Records emptiness as a derived bit: 0x1000 when empty, 0x800 when not. Only 0x800 leads to
      // the type==0 check further down.
      if ((dirtyFlags & 0x1dL) != 0) {
        if (activityObsFeedbackTextIsEmpty) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }

      // Type-dependent styling runs on type, activity or full rebind (0x1c), but not on a text
      // change alone. For example, type 3 makes only typeThreeView dark and selected, and the
      // other three views get the hint colour. A type outside 1 to 4 leaves all four unselected.
      if ((dirtyFlags & 0x1cL) != 0) {
        // read activity.obsFeedbackType
        if (activity != null) {
            activityObsFeedbackType = activity.obsFeedbackType;
        }
        updateRegistration(2, activityObsFeedbackType);
        if (activityObsFeedbackType != null) {
            // read activity.obsFeedbackType.get()
            activityObsFeedbackTypeGet = activityObsFeedbackType.get();
        }

        // read activity.obsFeedbackType.get()==1
        activityObsFeedbackTypeGet1 = (activityObsFeedbackTypeGet) == (1);
        // read activity.obsFeedbackType.get()==4
        activityObsFeedbackTypeGet4 = (activityObsFeedbackTypeGet) == (4);
        // read activity.obsFeedbackType.get()==2
        activityObsFeedbackTypeGet2 = (activityObsFeedbackTypeGet) == (2);
        // read activity.obsFeedbackType.get()==3
        activityObsFeedbackTypeGet3 = (activityObsFeedbackTypeGet) == (3);

        if ((dirtyFlags & 0x1cL) != 0) {
            if (activityObsFeedbackTypeGet1) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (activityObsFeedbackTypeGet4) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (activityObsFeedbackTypeGet2) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (activityObsFeedbackTypeGet3) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }


        // read (activity.obsFeedbackType.get()==1)?(@color/text_color_dark):(@color/text_color_hint)
        colorTextColorDarkColorTextColorHint = ((activityObsFeedbackTypeGet1) ? (getColorFromResource(roundSquareBorderTextView, R.color.text_color_dark)) : (getColorFromResource(roundSquareBorderTextView, R.color.text_color_hint)));
        // read (activity.obsFeedbackType.get()==4)?(@color/text_color_dark):(@color/text_color_hint)
        activityObsFeedbackTypeGet4TypeFourViewAndroidColorTextColorDarkTypeFourViewAndroidColorTextColorHint = ((activityObsFeedbackTypeGet4) ? (getColorFromResource(typeFourView, R.color.text_color_dark)) : (getColorFromResource(typeFourView, R.color.text_color_hint)));
        // read (activity.obsFeedbackType.get()==2)?(@color/text_color_dark):(@color/text_color_hint)
        activityObsFeedbackTypeGet2TypeTwoViewAndroidColorTextColorDarkTypeTwoViewAndroidColorTextColorHint = ((activityObsFeedbackTypeGet2) ? (getColorFromResource(typeTwoView, R.color.text_color_dark)) : (getColorFromResource(typeTwoView, R.color.text_color_hint)));
        // read (activity.obsFeedbackType.get()==3)?(@color/text_color_dark):(@color/text_color_hint)
        activityObsFeedbackTypeGet3TypeThreeViewAndroidColorTextColorDarkTypeThreeViewAndroidColorTextColorHint = ((activityObsFeedbackTypeGet3) ? (getColorFromResource(typeThreeView, R.color.text_color_dark)) : (getColorFromResource(typeThreeView, R.color.text_color_hint)));
      }
    }
    // Reached only when the text is non-empty. The type is read here as well because a text-only
    // change skips the 0x1c block. Typing a first character while type 2 is stored still yields
    // type==0 false.
    if ((dirtyFlags & 0x800L) != 0) {
        // read activity.obsFeedbackType
        if (activity != null) {
            activityObsFeedbackType = activity.obsFeedbackType;
        }
        updateRegistration(2, activityObsFeedbackType);
        if (activityObsFeedbackType != null) {
            // read activity.obsFeedbackType.get()
            activityObsFeedbackTypeGet = activityObsFeedbackType.get();
        }
        // read activity.obsFeedbackType.get()==0
        activityObsFeedbackTypeGet0 = (activityObsFeedbackTypeGet) == (0);
    }
    // Submit background uses the transparent colour when the text is empty or the type is 0, and
    // register_bg_color otherwise. With "hi" and type 0 it stays transparent, and with "hi" and
    // type 2 it turns solid. For empty text the type is never consulted.
    if ((dirtyFlags & 0x1dL) != 0) {
        // read (StringUtils.isEmpty(activity.obsFeedbackText.get())|(activity.obsFeedbackType.get()==0))
        activityObsFeedbackTextIsEmptyMActivityObsFeedbackTypeGet0 = ((activityObsFeedbackTextIsEmpty) ? (true) : (activityObsFeedbackTypeGet0));
        if ((dirtyFlags & 0x1dL) != 0) {
            if (activityObsFeedbackTextIsEmptyMActivityObsFeedbackTypeGet0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read (StringUtils.isEmpty(activity.obsFeedbackText.get())|(activity.obsFeedbackType.get()==0)) ? RegisterBgColorTransparent : RegisterBgColor
        colorRegisterBgColorTransparentColorRegisterBgColor = ((activityObsFeedbackTextIsEmptyMActivityObsFeedbackTypeGet0) ? (getColorFromResource(submitButton, R.color.register_bg_color_transparent)) : (getColorFromResource(submitButton, R.color.register_bg_color)));
    }

    // The header is passed its view model when that model changed (0x2) or on a full rebind.
    if ((dirtyFlags & 0x12L) != 0) {
        this.headerBinding.setHeaderViewModel(headerViewModel);
    }
    // The listeners and the text watcher are fixed objects, so they are attached only on a full
    // rebind.
    if ((dirtyFlags & 0x10L) != 0) {
        this.typeTwoView.setOnClickListener(typeTwoClickListener);
        this.typeThreeView.setOnClickListener(typeThreeClickListener);
        this.typeFourView.setOnClickListener(typeFourClickListener);
        this.roundSquareBorderTextView.setOnClickListener(roundSquareClickListener);
        // Only the final listener is supplied, so each edit of textView9 reaches
        // textView9TextListener and is pushed back into the activity.
        TextViewBindingAdapter.setTextWatcher(this.textView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textView9TextListener);
    }
    // Applies the four colours and selection flags computed in the 0x1c block; outside that case
    // they keep their earlier values.
    if ((dirtyFlags & 0x1cL) != 0) {
        this.typeTwoView.setTextColor(activityObsFeedbackTypeGet2TypeTwoViewAndroidColorTextColorDarkTypeTwoViewAndroidColorTextColorHint);
        this.typeTwoView.setRsbSelect(activityObsFeedbackTypeGet2);
        this.typeThreeView.setTextColor(activityObsFeedbackTypeGet3TypeThreeViewAndroidColorTextColorDarkTypeThreeViewAndroidColorTextColorHint);
        this.typeThreeView.setRsbSelect(activityObsFeedbackTypeGet3);
        this.typeFourView.setTextColor(activityObsFeedbackTypeGet4TypeFourViewAndroidColorTextColorDarkTypeFourViewAndroidColorTextColorHint);
        this.typeFourView.setRsbSelect(activityObsFeedbackTypeGet4);
        this.roundSquareBorderTextView.setTextColor(colorTextColorDarkColorTextColorHint);
        this.roundSquareBorderTextView.setRsbSelect(activityObsFeedbackTypeGet1);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // Wraps the chosen colour in a drawable so it can be used as the button background.
        ViewBindingAdapter.setBackground(this.submitButton, Converters.convertColorToDrawable(colorRegisterBgColorTransparentColorRegisterBgColor));
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Runs on text, activity or full rebind (0x19); a type change alone leaves the field
        // untouched.
        TextViewBindingAdapter.setText(this.textView9, activityObsFeedbackTextGet);
    }
    // Runs the included header's pending bindings after this layout's own.
    executeBindingsOn(headerBinding);
  }

    /**
     * Write-back half of the text binding: it reads the EditText content and stores it in
     * mActivity.obsFeedbackText. That set notifies slot 0, marks 0x1 and schedules a rebind that
     * sets the field's text again.
     */
    private InverseBindingListener textView9TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mActivity.obsFeedbackText.get()
            //         is mActivity.obsFeedbackText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textView9);
            // localize variables for thread safety
            // mActivity.obsFeedbackText
            ObservableField<java.lang.String> activityObsFeedbackText = null;
            // mActivity
            com.dravano.schoolsns.activity.FeedbackActivity activity = mActivity;
            // mActivity != null
            boolean activityJavaLangObjectNull = false;
            // mActivity.obsFeedbackText != null
            boolean activityObsFeedbackTextJavaLangObjectNull = false;



            // When either the activity or its text field is null, the edit is dropped without
            // error.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsFeedbackText = activity.obsFeedbackText;

                activityObsFeedbackTextJavaLangObjectNull = (activityObsFeedbackText) != (null);
                if (activityObsFeedbackTextJavaLangObjectNull) {
                    activityObsFeedbackText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mActivity
    com.dravano.schoolsns.activity.FeedbackActivity activity = mActivity;
    // mActivity != null
    boolean activityJavaLangObjectNull = false;



    // Each source id passes the same number to feedbackTypeClick as the type value that marks its
    // view selected in executeBindings. With a null activity the click is ignored.
    switch(sourceId) {
      case 1: {
        // activity.feedbackTypeClick(callbackArg_0, 1)
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.feedbackTypeClick(callbackArg_0, 1);
        }
        break;
      }
      case 2: {
        // activity.feedbackTypeClick(callbackArg_0, 2)
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.feedbackTypeClick(callbackArg_0, 2);
        }
        break;
      }
      case 3: {
        // activity.feedbackTypeClick(callbackArg_0, 3)
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.feedbackTypeClick(callbackArg_0, 3);
        }
        break;
      }
      case 4: {
        // activity.feedbackTypeClick(callbackArg_0, 4)
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.feedbackTypeClick(callbackArg_0, 4);
        }
        break;
      }
      // Ids other than 1 to 4 are never assigned here and do nothing.
      default: {
      }
    }
  }
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and creates the binding; attachToRoot decides whether
    // the view is added to root.
    return (ActivityFeedbackBinding)DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the resulting view through bind.
    return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag. A view from another layout throws instead of
    // being mapped against the wrong slot indexes.
    if (!"layout/activity_feedback_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // Mapping, tag clearing and the initial invalidateAll all happen in the constructor.
    return new ActivityFeedbackBinding(bindingComponent, view);
  }

}

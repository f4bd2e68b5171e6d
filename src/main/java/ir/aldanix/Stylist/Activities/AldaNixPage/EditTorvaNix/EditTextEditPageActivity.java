/*
 * Shows one editing form for a page field, chosen by the static editKind, fills it from the
 * EditPageModelParams passed in the intent, and writes accepted values back. initViews shows only
 * the rows that kind needs and sets their titles, input types and filters. It then registers the
 * activity as a TextWatcher on all four inputs. Each keystroke calls applyEdits in check-only mode
 * to enable or grey out the done icon. Tapping done calls it in save mode, stores the changed
 * params in ListEditPageActivity.pendingEditPage and closes.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.editpage.callbacks.AsciiNameFilter;
import app.editpage.callbacks.LatinTextFilter;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.R;

import java.util.List;

public class EditTextEditPageActivity extends BaseActivity implements TextWatcher {

    /**
     * Must be set before this activity starts, because initViews and applyEdits both switch on it
     * with no default branch, so the form shown and the fields checked follow this value.
     */
    public static EditPageKind editKind;

    @BindView(R.id.editTextActivityEdit_imgEditDone)
    public ImageView editTextActivityEdit_imgEditDone;

    /**
     * Row containers and titles are indexed 0 to 2 in the order of these ids, and the code picks
     * rows by that index.
     */
    @BindViews({R.id.editTextActivityEdit_viewEdit1, R.id.editTextActivityEdit_viewEdit2, R.id.editTextActivityEdit_viewEdit3})
    public List<View> viewEditTexts;
    @BindViews({R.id.editTextActivityEdit_txtTitle1, R.id.editTextActivityEdit_txtTitle2, R.id.editTextActivityEdit_txtTitle3})
    public List<TextView> textTitles;
    /**
     * Indexes 0 to 2 sit in the matching rows; index 3 is used only by the nameBarber kind, which
     * hides index 0 in its place.
     */
    @BindViews({R.id.editTextActivityEdit_edt1, R.id.editTextActivityEdit_edt2, R.id.editTextActivityEdit_edt3, R.id.editTextActivityEdit_edt4})
    public List<EditText> editTexts;

    /**
     * Edited in place: applyEdits in save mode writes into this object, and the same instance is
     * handed on through ListEditPageActivity.pendingEditPage.
     */
    public EditPageModelParams pageParams;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_text_edit_page;
    }

    @Override
    public void initViews() {
        // The params are read from the intent extras under this exact key, so the launching code
        // must put them under the same key.
        pageParams = (EditPageModelParams) getIntent().getExtras().getSerializable("extras page mo ferferi to edit");

        // All rows start hidden so that only the rows the chosen kind turns on are seen; INVISIBLE
        // keeps their layout space.
        for (View view : viewEditTexts)
            view.setVisibility(View.INVISIBLE);

        switch (editKind) {
            case nameBarber:
                viewEditTexts.get(0).setVisibility(View.VISIBLE);
                textTitles.get(0).setText("نام آرایشگاه (فارسی)");
                // The name is edited in the fourth input, and the first input in the same row is
                // set GONE so only the name field shows there.
                editTexts.get(3).setText(pageParams.getNameBarber());
                editTexts.get(3).setVisibility(View.VISIBLE);
                editTexts.get(0).setVisibility(View.GONE);
                break;

            case address: // آدرس
                viewEditTexts.get(0).setVisibility(View.VISIBLE);
                textTitles.get(0).setText("آدرس");
                editTexts.get(0).setText(pageParams.getAddress());
                editTexts.get(0).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                break;

            case description: // توضیحات
                viewEditTexts.get(0).setVisibility(View.VISIBLE);
                textTitles.get(0).setText("توضیحات");
                // Allowing up to 20 lines with horizontal scrolling off lets a long description
                // wrap instead of running along one line.
                editTexts.get(0).setMaxLines(20);
                editTexts.get(0).setHorizontallyScrolling(false);
                editTexts.get(0).setText(pageParams.getDescription());
                break;

            case phones: // 3 فیلد
                viewEditTexts.get(0).setVisibility(View.VISIBLE);
                textTitles.get(0).setText("شماره تماس 1");
                editTexts.get(0).setText(pageParams.getPhone1());
                editTexts.get(0).setInputType(InputType.TYPE_CLASS_PHONE);
                editTexts.get(0).setMaxLines(11);

                viewEditTexts.get(1).setVisibility(View.VISIBLE);
                textTitles.get(1).setText("شماره تماس 2");
                editTexts.get(1).setText(pageParams.getPhone2());
                editTexts.get(1).setInputType(InputType.TYPE_CLASS_PHONE);
                editTexts.get(1).setMaxLines(11);

                viewEditTexts.get(2).setVisibility(View.VISIBLE);
                textTitles.get(2).setText("شماره تماس 3");
                editTexts.get(2).setText(pageParams.getPhone3());
                editTexts.get(2).setInputType(InputType.TYPE_CLASS_PHONE);
                editTexts.get(2).setMaxLines(11);
                break;

            case telegram: // 2 فیلد
                viewEditTexts.get(0).setVisibility(View.VISIBLE);
                textTitles.get(0).setText("آیدی تلگرام (بدون @) ");
                editTexts.get(0).setText(pageParams.getTelegramId());

                viewEditTexts.get(1).setVisibility(View.VISIBLE);
                textTitles.get(1).setText("کانال تلگرام (بدون @) ");
                editTexts.get(1).setText(pageParams.getTelegramChannel());
                // One filter instance is shared by both Telegram inputs, while the instagram case
                // uses a different filter class.
                AsciiNameFilter asciiNameFilter = new AsciiNameFilter(this);
                editTexts.get(0).setFilters(new InputFilter[]{asciiNameFilter});
                editTexts.get(1).setFilters(new InputFilter[]{asciiNameFilter});
                break;

            case instagram:
                viewEditTexts.get(0).setVisibility(View.VISIBLE);
                textTitles.get(0).setText("صفحه اینستاگرام (بدون @) ");
                editTexts.get(0).setText(pageParams.getInstagramPage());
                LatinTextFilter latinTextFilter = new LatinTextFilter(this);
                editTexts.get(0).setFilters(new InputFilter[]{latinTextFilter});
                break;
        }

        // The done icon starts grey and disabled, and only onTextChanged turns it on, once
        // applyEdits reports a difference.
        AppUtils.makeGrayscale(editTextActivityEdit_imgEditDone);
        editTextActivityEdit_imgEditDone.setEnabled(false);


        // Listeners are attached after the texts are filled, so the setText calls above do not
        // fire onTextChanged and the button stays off until the user types. Every input reports to
        // this activity, hidden ones included.
        for (EditText editText : editTexts)
            editText.addTextChangedListener(this);
    }


    // Returns whether the entered values differ from pageParams; in save mode they are also stored.
    public final boolean applyEdits(boolean inSaveMode) {
        // For nameBarber and address, text shorter than two characters fails: the input shows an
        // error and false is returned before anything is compared or saved. Because onTextChanged
        // also calls this method, the error appears while the user is typing.
        boolean hasChanged = false;
        switch (editKind) {
            case nameBarber:
                if (editTexts.get(3).getText().toString().equals("") || editTexts.get(3).getText().toString().length() < 2) {
                    editTexts.get(3).setError("نام آرایشگاه را کامل وارد کنید");
                    return false;
                }
                // The AppState name is updated only in save mode, when the name has changed.
                hasChanged = !pageParams.getNameBarber().equals(editTexts.get(3).getText().toString());
                if (hasChanged && inSaveMode)
                    AppState.profile.setNameBarber(editTexts.get(3).getText().toString());

                if (inSaveMode) pageParams.setNameBarber(editTexts.get(3).getText().toString());
                break;

            case address: // آدرس
                if (editTexts.get(0).getText().toString().equals("") || editTexts.get(0).getText().toString().length() < 2) {
                    editTexts.get(0).setError("آدرس آرایشگاه را کامل وارد کنید");
                    return false;
                }
                hasChanged = !pageParams.getAddress().equals(editTexts.get(0).getText().toString());
                if (inSaveMode) pageParams.setAddress(editTexts.get(0).getText().toString());
                break;

            case description: // توضیحات
                // The remaining kinds have no length check, so empty text is compared and saved
                // like any other value, and clearing a stored description counts as a change.
                hasChanged = !pageParams.getDescription().equals(editTexts.get(0).getText().toString());
                if (inSaveMode) pageParams.setDescription(editTexts.get(0).getText().toString());
                break;

            case phones: // 3 فیلد
                // A difference in any one of the three numbers is enough: stored "123" in slot 2
                // and typed "124" gives true even if slots 1 and 3 match. Save mode then writes
                // all three, changed or not.
                hasChanged = !pageParams.getPhone1().equals(editTexts.get(0).getText().toString()) ||
                             !pageParams.getPhone2().equals(editTexts.get(1).getText().toString()) ||
                             !pageParams.getPhone3().equals(editTexts.get(2).getText().toString());
                if (inSaveMode) {
                    pageParams.setPhone1(editTexts.get(0).getText().toString());
                    pageParams.setPhone2(editTexts.get(1).getText().toString());
                    pageParams.setPhone3(editTexts.get(2).getText().toString());
                }
                break;

            case telegram: // 2 فیلد
                hasChanged = !pageParams.getTelegramId().equals(editTexts.get(0).getText().toString()) ||
                             !pageParams.getTelegramChannel().equals(editTexts.get(1).getText().toString());
                if (inSaveMode) {
                    pageParams.setTelegramId(editTexts.get(0).getText().toString());
                    pageParams.setTelegramChannel(editTexts.get(1).getText().toString());
                }
                break;

            case instagram:
                hasChanged = !pageParams.getInstagramPage().equals(editTexts.get(0).getText().toString());
                if (inSaveMode) pageParams.setInstagramPage(editTexts.get(0).getText().toString());
                break;
        }
        return hasChanged;
    }


    @OnClick({R.id.editTextActivityEdit_imgEditDone, R.id.editTextActivityEdit_closeDialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editTextActivityEdit_imgEditDone:
                // Save mode both validates and writes into pageParams; if a check fails, the
                // method returns here and the activity stays open with the field error shown.
                if (!applyEdits(true)) return;
                // The edited params are published through this static field for
                // ListEditPageActivity to pick up.
                ListEditPageActivity.pendingEditPage = pageParams;
                onBackPressed();
                break;

            case R.id.editTextActivityEdit_closeDialog:
                onBackPressed();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs the check without saving on each text change in any input. Clearing the color
        // filter shows the icon in full color, and makeGrayscale greys it again.
        boolean hasChanged = applyEdits(false);
        editTextActivityEdit_imgEditDone.setEnabled(hasChanged);
        if (hasChanged)
            editTextActivityEdit_imgEditDone.setColorFilter(null);
        else
            AppUtils.makeGrayscale(editTextActivityEdit_imgEditDone);
    }
    @Override
    public void afterTextChanged(Editable editable) {}


    /**
     * One value per form layout handled by initViews and applyEdits, so a new kind needs a case in
     * both switches.
     */
    public enum EditPageKind {
        nameBarber, address, description, phones, telegram, instagram
    }
}

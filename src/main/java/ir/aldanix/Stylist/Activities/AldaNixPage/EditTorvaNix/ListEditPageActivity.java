package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.view.View;

import butterknife.OnClick;

import app.editpage.EditPagePresenter;
import app.core.helpers.EditPageCallback;
import app.helpers.annotations.FullScreen;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.DialogEditMove;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

/**
 * The list of the page's editable parts. Each row opens its edit screen with modelParams under
 * "extras page mo ferferi to edit". The edit screens hand the edited params back through the
 * static pendingEditPage, which onResume sends to the server; DialogEditMove sets it and sends it
 * at once.
 */
@FullScreen
public class ListEditPageActivity extends BaseActivity implements EditPageCallback {

    /**
     * The edited params waiting to be stored: set by an edit screen just before it closes (or by
     * DialogEditMove). onResume sends them, a retry resends them, and once the server has stored
     * them they become modelParams and this is cleared.
     */
    public static EditPageModelParams pendingEditPage;

    public EditPageModelParams modelParams;
    public EditPagePresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_edit_page;
    }

    @Override
    public void initViews() {
        modelParams = (EditPageModelParams) getIntent().getExtras().getSerializable("extras page mo ferferi to edit");
        presenter = new EditPagePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingEditPage != null)
            presenter.editPage(pendingEditPage);
    }

    /**
     * The server stored pendingEditPage. The page screen reloads when it is shown again.
     */
    public void onPageEdited() {
        modelParams = pendingEditPage;
        pendingEditPage = null;
        TorvaNixActivity.needReload = true;
        showSnackbar("تغییرات ذخیره شد");
    }

    @OnClick({R.id.listEditPage_backToolbar, R.id.listEditPage_nameBarber, R.id.listEditPage_address,
            R.id.listEditPage_description, R.id.listEditPage_phones, R.id.listEditPage_telegram,
            R.id.listEditPage_instagram, R.id.listEditPage_openTime, R.id.listEditPage_closeTime,
            R.id.listEditPage_mapLocation, R.id.listEditPage_move})
    public void onClick(View view) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("extras page mo ferferi to edit", modelParams);
        switch (view.getId()) {
            case R.id.listEditPage_backToolbar:
                onBackPressed();
                break;
            case R.id.listEditPage_nameBarber:
                openTextEdit(EditTextEditPageActivity.EditPageKind.nameBarber, params);
                break;
            case R.id.listEditPage_description:
                openTextEdit(EditTextEditPageActivity.EditPageKind.description, params);
                break;
            case R.id.listEditPage_phones:
                openTextEdit(EditTextEditPageActivity.EditPageKind.phones, params);
                break;
            case R.id.listEditPage_telegram:
                openTextEdit(EditTextEditPageActivity.EditPageKind.telegram, params);
                break;
            case R.id.listEditPage_instagram:
                openTextEdit(EditTextEditPageActivity.EditPageKind.instagram, params);
                break;
            case R.id.listEditPage_address:
                startActivityWithExtras(new EditAddressAndProvinceAndCityActivity(), params, false);
                break;
            case R.id.listEditPage_openTime:
                EditTimeWorkActivity.workMode = EditTimeWorkActivity.WorkTimeMode.open;
                startActivityWithExtras(new EditTimeWorkActivity(), params, false);
                break;
            case R.id.listEditPage_closeTime:
                EditTimeWorkActivity.workMode = EditTimeWorkActivity.WorkTimeMode.close;
                startActivityWithExtras(new EditTimeWorkActivity(), params, false);
                break;
            case R.id.listEditPage_mapLocation:
                startActivityWithExtras(new EditMapsLocationActivity(), params, false);
                break;
            case R.id.listEditPage_move:
                DialogEditMove dialog = new DialogEditMove(modelParams.getMove());
                dialog.host = this;
                dialog.show();
                break;
        }
    }

    /**
     * editKind is static, so it is set before the text edit screen starts.
     */
    public void openTextEdit(EditTextEditPageActivity.EditPageKind kind, HashMap<String, Object> params) {
        EditTextEditPageActivity.editKind = kind;
        startActivityWithExtras(new EditTextEditPageActivity(), params, false);
    }
}

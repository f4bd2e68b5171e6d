/*
 * Robolectric tests that drive the salon page's catalog through its real screens and then check
 * both the widgets and what the server object held by Salon has stored. Each test gets a fresh
 * Salon and seeds items with salon.catalog(name, price, image). It then opens the page and works
 * through a catalog row, the row's bottom sheet and its menu, or the add and edit activities.
 * serverCatalog reads the stored list back as name|price|image strings, so an assertion can
 * compare whole items, including the image name the server chose. The page field is set by a test
 * or by addScreenWithImage and read by the helpers, so openSheet and editFromSheet only work after
 * the page is open.
 */
package ir.aldanix.Stylist.salon;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.SalonEndpoints;
import ir.aldanix.Stylist.Activities.AldaNixPage.AddCatalog.AddCatalogActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.EditCatalog.EditCatalogActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowCatalogs;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.bitmapWidth;
import static ir.aldanix.Stylist.AppTestSupport.png;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.salon.Salon.*;
import static org.junit.Assert.*;

/** The page's catalog: its sheet, adding, editing and deleting items. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /**
     * Rebuilt before every test, so no stored item or file carries over from one test to the next.
     */
    private Salon salon;
    /**
     * Null until a test opens the page; every helper that taps a row reads it.
     */
    private TorvaNixActivity page;

    @Before
    public void setUp() throws Exception {
        salon = new Salon();
    }

    /** The server's catalog items as "name|price|image" texts. */
    private String[] serverCatalog() {
        // Items come back in the server's stored order, so index 1 is the second stored item,
        // which is what the assertions below rely on.
        JsonArray list = SalonEndpoints.catalogList(salon.get("catalogsAndUrls"));
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            // Price is kept as the stored text, so a value such as "1,234,567" shows that the
            // screen's digit grouping reached the server unchanged.
            items[i] = ApiServer.text(item, "n") + "|" + ApiServer.text(item, "p") + "|" + ApiServer.text(item, "in");
        }
        return items;
    }

    /** Taps the page's catalog row and returns the sheet it opens. */
    private BottomSheetShowCatalogs openSheet(int position) {
        RecyclerView list = page.torvaNix_recyclerViewCatalogs;
        // A row's view holder exists only once the list has laid that row out; without the wait
        // the next line could call a method on null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.listCatalogs_rootView).performClick();
        // The sheet is looked up among what the page is showing after the click, not built by the
        // test.
        return sheet(page, BottomSheetShowCatalogs.class);
    }

    private static String sheetTitles(BottomSheetShowCatalogs sheet) {
        // Both titles are joined as "name / price", so one waitFor can check that the name and its
        // price label change together.
        return sheet.bottomSheetShowCatalog_titleNameCatalog.getText() + " / " + sheet.bottomSheetShowCatalog_titlePriceCatalog.getText();
    }

    private void chooseInSheetMenu(BottomSheetShowCatalogs sheet, String item) {
        // The menu hangs off the sheet's more icon; idle lets the popup appear before its item is
        // chosen by its text.
        sheet.bottomSheetShowCatalog_imgMore.performClick();
        idle();
        clickMenuItem(item);
    }

    private EditCatalogActivity editFromSheet(int position) {
        chooseInSheetMenu(openSheet(position), "ویرایش کاتالوگ");
        // The edit screen must be started by the page, because the sheet and its menu belong to
        // the page.
        return next(page, EditCatalogActivity.class).get();
    }

    /** The add screen from the page, with a cropped image picked. */
    private AddCatalogActivity addScreenWithImage() throws Exception {
        page = salon.openPage();
        click(page, R.id.torvaNix_gotoCatalog);
        AddCatalogActivity add = next(page, AddCatalogActivity.class).get();
        click(add, R.id.addCatalogs_btnAddImageCatalog);
        // The picked image is png(4, 3); the upload test later compares the stored file's bytes
        // with this same call's result.
        cropImage(add, png(4, 3));
        return add;
    }

    @Test
    public void sheetShowsEachItemWithItsPriceLabel() {
        // Three items cover the price cases: an empty price, "0", and a grouped amount. Each of
        // them gets a different label on the sheet.
        salon.catalog("Consult", "", "0");
        salon.catalog("Wash", "0", "0");
        salon.catalog("Color", "250,000", "color.jpg");
        page = salon.openPage();

        // Opening the second row checks that the sheet starts on the tapped item rather than on
        // the first.
        BottomSheetShowCatalogs sheet = openSheet(1);
        waitFor(() -> sheetTitles(sheet).equals("Wash / رایگان"));
        // Paging the sheet's pager rewrites both titles, so moving to 0 and then to 2 checks the
        // other two labels.
        sheet.bottomSheetShowCatalog_viewPager.setCurrentItem(0);
        waitFor(() -> sheetTitles(sheet).equals("Consult / قیمت: تماس"));
        sheet.bottomSheetShowCatalog_viewPager.setCurrentItem(2);
        waitFor(() -> sheetTitles(sheet).equals("Color / 250,000 تومان"));
    }

    @Test
    public void storedImageLoadsFromTheServerIntoThePagesRow() throws Exception {
        salon.catalog("Color", "250,000", "color.jpg");
        // The 6 by 4 image is stored under the item's image name; a row bitmap 6 wide can only
        // have come from that file.
        salon.server.files.put("color.jpg", png(6, 4));
        page = salon.openPage();
        RecyclerView list = page.torvaNix_recyclerViewCatalogs;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        ImageView image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rowListCatalog_imageCatalog);
        waitFor(() -> bitmapWidth(image) == 6);
    }

    @Test
    public void addedItemWithImageIsUploadedAndShownOnThePage() throws Exception {
        AddCatalogActivity add = addScreenWithImage();
        // Typing the bare digits is enough: the field regroups them as they are set.
        add.addCatalogs_edtPrice.setText("1234567");
        assertEquals("1,234,567", text(add.addCatalogs_edtPrice));
        // A send with no name stops at the required-name message on the screen, and nothing
        // reaches the server.
        click(add, R.id.addCatalogs_SendEdit);
        waitForText(add, "نام خدمات خود را باید وارد کنید");
        assertEquals(0, serverCatalog().length);

        add.addCatalog_edtModelNameCatalog.setText("Haircut");
        click(add, R.id.addCatalogs_SendEdit);
        // The add screen finishes only after the server has accepted the item.
        waitFor(add::isFinishing);

        String[] stored = serverCatalog();
        // The uploaded file's name is chosen by the upload, so only the name and price part is
        // compared exactly.
        assertTrue(stored.length == 1 && stored[0].startsWith("Haircut|1,234,567|"));
        // The stored file must hold the same bytes as the 4 by 3 image cropped on the add screen.
        assertArrayEquals(png(4, 3), salon.server.files.get(stored[0].split("\\|")[2]));

        // After the reload, the page has one row with the new name and the price followed by the
        // currency word.
        salon.backToReloadedPage();
        assertEquals(1, count(page.torvaNix_recyclerViewCatalogs));
        waitForText(page, "Haircut");
        assertTrue(shows(page, "1,234,567 تومان"));
    }

    @Test
    public void cancelledUploadIsNotTakenAsDone() throws Exception {
        AddCatalogActivity add = addScreenWithImage();
        add.addCatalog_edtModelNameCatalog.setText("Haircut");
        // Cancel comes while the upload runs: before the main looper can deliver its reply.
        add.findViewById(R.id.addCatalogs_SendEdit).performClick();
        // The progress view is up straight after the tap, since the looper has not yet run the
        // reply.
        assertTrue(add.addCatalog_ViewUpload.isShown());
        allowNextClick();
        add.findViewById(R.id.viewUploadProgress_btnCancel).performClick();
        assertFalse(add.addCatalog_ViewUpload.isShown());
        // Hiding the view is not enough: the presenter's running call itself must be cancelled.
        assertTrue(add.presenter.currentCall.isCanceled());
        // The wait gives a late reply time to arrive; after idle, the screen stays open and the
        // page is not flagged to reload, so a cancelled call's reply is ignored.
        Thread.sleep(500);
        idle();
        assertFalse(add.isFinishing());
        assertFalse(TorvaNixActivity.needReload);
    }

    @Test
    public void editedItemKeepsItsImageAndThePageShowsTheChange() {
        salon.catalog("Wash", "50,000", "wash.jpg");
        page = salon.openPage();
        EditCatalogActivity edit = editFromSheet(0);
        assertEquals("Wash", text(edit.editCatalogs_edtModelNameCatalog));

        edit.editCatalogs_edtModelNameCatalog.setText("Wash & dry");
        // The price is typed bare and stored as "70,000", while the image name wash.jpg stays the
        // same.
        edit.editCatalogs_edtPrice.setText("70000");
        click(edit, R.id.editCatalogs_SendEdit);
        waitFor(edit::isFinishing);
        assertArrayEquals(new String[]{"Wash & dry|70,000|wash.jpg"}, serverCatalog());
        // An edit that does not touch the image leaves the stored file in place.
        assertTrue(salon.server.files.containsKey("wash.jpg"));

        salon.backToReloadedPage();
        waitForText(page, "Wash & dry");
    }

    @Test
    public void editReplacesOrRemovesTheImage() throws Exception {
        salon.catalog("Wash", "50,000", "wash.jpg");
        salon.catalog("Cut", "90,000", "cut.jpg");
        page = salon.openPage();

        EditCatalogActivity edit = editFromSheet(0);
        click(edit, R.id.editCatalogs_addImageCatalog);
        // The image dialog offers replacing or removing; this branch replaces the image and then
        // crops a new 5 by 3 one.
        clickInDialog("تغییر تصویر");
        cropImage(edit, png(5, 3));
        // A cancelled upload hides its progress; sending again goes through.
        edit.findViewById(R.id.editCatalogs_SendEdit).performClick();
        // After the cancel, both the upload view and the general progress view must be hidden, or
        // the screen would look busy.
        allowNextClick();
        edit.findViewById(R.id.viewUploadProgress_btnCancel).performClick();
        assertFalse(edit.editCatalog_ViewUpload.isShown() || edit.progressView.isShown());
        idle();
        click(edit, R.id.editCatalogs_SendEdit);
        waitFor(edit::isFinishing);
        // The replaced image gets a new name, read from the first stored item. The old wash.jpg
        // file is deleted.
        String newName = serverCatalog()[0].split("\\|")[2];
        assertArrayEquals(png(5, 3), salon.server.files.get(newName));
        assertFalse(salon.server.files.containsKey("wash.jpg"));

        salon.backToReloadedPage();
        // The reloaded page lists Wash and then Cut, so sheet position 1 is Cut.
        EditCatalogActivity second = editFromSheet(1);
        click(second, R.id.editCatalogs_addImageCatalog);
        // Removing the image makes the server store "0" as the image name and drops cut.jpg, as
        // the expected "Cut|90,000|0" shows.
        clickInDialog("پاک کردن");
        click(second, R.id.editCatalogs_SendEdit);
        waitFor(second::isFinishing);
        assertEquals("Cut|90,000|0", serverCatalog()[1]);
        assertFalse(salon.server.files.containsKey("cut.jpg"));
    }

    @Test
    public void aRefusedEditOrAddShowsTheServersMessageAndStays() throws Exception {
        salon.catalog("Wash", "50,000", "wash.jpg");
        page = salon.openPage();
        EditCatalogActivity edit = editFromSheet(0);
        edit.editCatalogs_edtPrice.setText("70000");
        // Both screens are opened before the account is cleared, so each send reaches a server
        // that no longer knows the salon.
        click(page, R.id.torvaNix_gotoCatalog);
        AddCatalogActivity add = next(page, AddCatalogActivity.class).get();
        add.addCatalog_edtModelNameCatalog.setText("Cut");
        salon.server.accounts.clear();

        // Each screen shows the server's refusal text and stays open with its input. The stored
        // item keeps its old price.
        click(edit, R.id.editCatalogs_SendEdit);
        waitForText(edit, "آرایشگاه پیدا نشد");
        assertFalse(edit.isFinishing());
        click(add, R.id.addCatalogs_SendEdit);
        waitForText(add, "آرایشگاه پیدا نشد");
        assertFalse(add.isFinishing());
        assertArrayEquals(new String[]{"Wash|50,000|wash.jpg"}, serverCatalog());
    }

    @Test
    public void deletedItemLeavesTheServerAndThePage() {
        salon.catalog("Wash", "50,000", "wash.jpg");
        salon.catalog("Cut", "90,000", "cut.jpg");
        page = salon.openPage();

        BottomSheetShowCatalogs sheet = openSheet(0);
        // The delete is confirmed in a second dialog; until then nothing is sent.
        chooseInSheetMenu(sheet, "حذف کاتالوگ");
        clickInDialog("آره پاک شه");
        // The page's own data must drop to one item, as well as the server's list and the Wash
        // file.
        waitFor(() -> page.pageData != null && page.pageData.getCatalogsAndUrls().size() == 1);
        assertArrayEquals(new String[]{"Cut|90,000|cut.jpg"}, serverCatalog());
        assertFalse(salon.server.files.containsKey("wash.jpg"));
        // The sheet is dismissed once the delete succeeds.
        assertFalse(sheet.isAdded());
        waitFor(() -> count(page.torvaNix_recyclerViewCatalogs) == 1);
    }

    @Test
    public void itemAddedAfterADeleteIsEditedWithoutTouchingAnother() throws Exception {
        salon.catalog("Wash", "50,000", "wash.jpg");
        salon.catalog("Cut", "90,000", "cut.jpg");
        page = salon.openPage();
        // Deleting Wash moves Cut to index 0, so the item added next lands at index 1.
        chooseInSheetMenu(openSheet(0), "حذف کاتالوگ");
        clickInDialog("آره پاک شه");
        waitFor(() -> page.pageData != null && page.pageData.getCatalogsAndUrls().size() == 1);

        click(page, R.id.torvaNix_gotoCatalog);
        AddCatalogActivity add = next(page, AddCatalogActivity.class).get();
        add.addCatalog_edtModelNameCatalog.setText("Dye");
        add.addCatalogs_edtPrice.setText("120000");
        click(add, R.id.addCatalogs_SendEdit);
        waitFor(add::isFinishing);
        salon.backToReloadedPage();
        // Sheet position 1 is now Dye. Editing it must change Dye's price and leave Cut alone,
        // which checks that edits follow the shifted positions.
        EditCatalogActivity edit = editFromSheet(1);
        edit.editCatalogs_edtPrice.setText("130000");
        click(edit, R.id.editCatalogs_SendEdit);
        waitFor(edit::isFinishing);
        // Dye was added without an image, so its image name is stored as "0".
        assertArrayEquals(new String[]{"Cut|90,000|cut.jpg", "Dye|130,000|0"}, serverCatalog());
    }
}

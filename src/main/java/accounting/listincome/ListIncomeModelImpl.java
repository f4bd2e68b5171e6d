package accounting.listincome;

/**
 * Empty model that ListIncomePresenter creates and casts its model field to.
 */
public class ListIncomeModelImpl implements ListIncomeModel {

}

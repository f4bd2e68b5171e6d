package accounting.listincome;

/**
 * Model type with a nested presenter contract; neither declares methods.
 */
public interface ListIncomeModel {

    interface ListIncomePresenterContract {

    }
}

package accounting.listcost;

/**
 * Model type with a nested presenter contract; neither declares methods.
 */
public interface ListCostModel {

    interface ListCostPresenterContract {

    }
}

/*
 * Holds an accountancy record as two lists, incomes and costs, which Gson maps from the keys
 * incomeList and costList. The constructor and setters accept null. The getters replace a null
 * list with a new empty one and keep it, so callers can add to the returned list directly.
 */
package ir.aldanix.Stylist.Models.AccountingSystem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Accountancy implements Serializable {
    @SerializedName("incomeList")
    private ArrayList<IncomeModel> incomeList;
    @SerializedName("costList")
    private ArrayList<CostModel> costList;

    public Accountancy(ArrayList<IncomeModel> incomeList, ArrayList<CostModel> costList) {
        this.incomeList = incomeList;
        this.costList = costList;
    }

    public ArrayList<CostModel> getCostList() {
        // Gson leaves this null when the key is absent. The first call installs an empty list, and
        // later calls return that same instance.
        if (costList == null){
            costList = new ArrayList<>();
        }
        return costList;
    }

    public ArrayList<IncomeModel> getIncomeList() {
        if (incomeList == null){
            incomeList = new ArrayList<>();
        }
        return incomeList;
    }

    public void setCostList(ArrayList<CostModel> costList) {
        this.costList = costList;
    }

    public void setIncomeList(ArrayList<IncomeModel> incomeList) {
        this.incomeList = incomeList;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a list never fetched through its getter shows as null here.
        return "Accountancy{" +
                "incomeList=" + incomeList +
                ", costList=" + costList +
                '}';
    }
}

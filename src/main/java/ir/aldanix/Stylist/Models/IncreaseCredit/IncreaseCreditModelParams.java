/*
 * Carries seven strings for a credit request and turns them into a query string through toString,
 * joining name=value pairs with &. Only price has a getter and there are no setters, so the
 * constructor fixes every value. It implements Serializable, so the whole object can be passed
 * through Java serialization.
 */
package ir.aldanix.Stylist.Models.IncreaseCredit;

import java.io.Serializable;

public class IncreaseCreditModelParams implements Serializable {

    private String stylist_id;
    private String from;
    private String price;
    private String paymentType;
    private String nameBarber;
    private String mobile;
    private String nameUsers;

    public IncreaseCreditModelParams(String stylist_id, String from, String price, String paymentType, String nameBarber, String mobile, String nameUsers) {
        this.stylist_id = stylist_id;
        this.from = from;
        this.price = price;
        this.paymentType = paymentType;
        this.nameBarber = nameBarber;
        this.mobile = mobile;
        this.nameUsers = nameUsers;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // Values are inserted as they are, with no URL encoding. With price 5000 and paymentType
        // 1, the output contains &price=5000&paymentType=1, and a null field appears as the text
        // null.
        return  "stylist_id=" + stylist_id +
                "&from=" + from +
                "&price=" + price +
                "&paymentType=" + paymentType +
                "&nameBarber=" + nameBarber +
                "&mobile=" + mobile +
                "&nameUsers=" + nameUsers;
    }
}

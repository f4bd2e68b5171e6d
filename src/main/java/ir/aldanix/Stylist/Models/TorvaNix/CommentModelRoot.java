package ir.aldanix.Stylist.Models.TorvaNix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Target type for getCommentsModel. The "comments" key must match the wrapper text built by
 * TorvaNixModelResponseData.getComments.
 */
public class CommentModelRoot implements Serializable {
    @SerializedName("comments")
    public ArrayList<CommentModelData> comments;

    public CommentModelRoot(ArrayList<CommentModelData> comments) {
        // Stores the given reference without copying, so a null list stays null.
        this.comments = comments;
    }


    @Override
    public String toString() {
        return "CommentModelRoot{" +
                "comments=" + comments +
                '}';
    }
}

/*
 * Empty marker interfaces: the presenter implements both views, and the response callbacks store
 * them.
 */
package app.blockuser;

public interface BlockUsersContract {


    interface ListUsersView {

    }

    interface DeletedUsersView {

    }

}

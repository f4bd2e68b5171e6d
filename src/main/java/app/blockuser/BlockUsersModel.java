/*
 * Stateless model that the presenter creates and hands to each response callback.
 */
package app.blockuser;

public class BlockUsersModel implements BlockUsersContract {

    public BlockUsersModel() {

    }

}

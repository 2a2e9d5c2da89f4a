package response;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.GameStateBean;

/**
 * Answer of the live-game action, back-move and judge calls: the game state after the call.
 */
public class WsGameResult extends BaseEntity {
    public GameStateBean data;
}

// Stand-in for the game engine's physics world. Its Box2D world makes the bodies but is never
// stepped, so nothing collides: each frame an active kinematic body moves by its velocity, and a
// sprite connected to a body takes the body's position.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e implements org.andengine.b.b.c {
    private final World world = new World(new Vector2(), false);
    private final List<Body> bodies = new ArrayList<>();
    private final Map<org.andengine.c.b_2, Body> connections = new LinkedHashMap<>();

    public Body createBody(BodyDef definition) {
        Body body = world.createBody(definition);
        bodies.add(body);
        return body;
    }

    public List<Body> getBodies() {
        return bodies;
    }

    public void connect(org.andengine.c.b_2 entity, Body body) {
        connections.put(entity, body);
    }

    @Override
    public void a_(float seconds) {
        for (Body body : bodies) {
            if (body.isActive() && body.getType() == BodyDef.BodyType.KinematicBody) {
                // The angle resets to 0 here, while a stepped Box2D world keeps it.
                body.setTransform(body.getPosition().x + body.getLinearVelocity().x * seconds,
                        body.getPosition().y + body.getLinearVelocity().y * seconds, 0);
            }
        }
        for (Map.Entry<org.andengine.c.b_2, Body> connection : connections.entrySet()) {
            // The position is copied with no pixel scaling and no rotation, unlike the engine's
            // connector.
            connection.getKey().setPosition(connection.getValue().getPosition().x,
                    connection.getValue().getPosition().y);
        }
    }

    @Override
    public void b_() {
    }
}

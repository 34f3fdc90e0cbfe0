# Stand-in for the mail servers (smtp.correo.example, smtp.gmail.com): SMTP on 127.0.0.1:587 with
# STARTTLS required before AUTH, any login accepted. Each received mail is kept as a readable text
# file (headers and decoded text parts) in the inbox folder.
# usage: /usr/bin/python3 smtp.py CERT KEY INBOX   (Debian's python3-aiosmtpd)
import email, email.policy, os, ssl, sys, time
from aiosmtpd.controller import Controller
from aiosmtpd.smtp import AuthResult

cert, key, inbox = sys.argv[1:4]
os.makedirs(inbox, exist_ok=True)


class Buzon:
    async def handle_DATA(self, server, session, envelope):
        msg = email.message_from_bytes(envelope.original_content, policy=email.policy.default)
        lines = [f"{h}: {msg[h]}" for h in ("From", "To", "Subject", "Date") if msg[h]]
        lines.append(f"Envelope-To: {', '.join(envelope.rcpt_tos)}")
        for part in msg.walk():
            if part.get_content_maintype() == "text":
                lines += ["", f"--- {part.get_content_type()} ---", part.get_content()]
        name = f"{time.strftime('%Y%m%d-%H%M%S')}-{time.time_ns() % 10**9:09d}.txt"
        with open(os.path.join(inbox, name), "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")
        print("mail kept:", name, flush=True)
        return "250 OK"


ctx = ssl.create_default_context(ssl.Purpose.CLIENT_AUTH)
ctx.load_cert_chain(cert, key)
Controller(Buzon(), hostname="127.0.0.1", port=587, tls_context=ctx, require_starttls=True,
           authenticator=lambda *a: AuthResult(success=True), auth_require_tls=True).start()
print("SMTP stand-in listening on 127.0.0.1:587", flush=True)
while True:
    time.sleep(3600)
